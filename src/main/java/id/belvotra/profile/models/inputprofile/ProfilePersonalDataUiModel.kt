/*
 * Holds editable personal details, including a birth date, for profile input.
 */
package id.belvotra.profile.models.inputprofile

import java.util.Date

data class ProfilePersonalDataUiModel(
    var name: String,
    var phoneNumber: String,
    var birthDate: Date,
    var email: String,
    var nik: String
)
