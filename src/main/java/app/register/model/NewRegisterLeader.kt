/*
 * Registration data for a new leader; isSkipDobValidation defaults to false.
 */
package app.register.model

import java.util.UUID

data class NewRegisterLeader(
    val name: String,
    val id: UUID,
    val dob: String,
    val phoneNumber: String,
    val level: String,
    val isSkipDobValidation: Boolean = false
)
