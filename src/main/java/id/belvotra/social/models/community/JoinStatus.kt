/*
 * Lists three join states; Moshi generates no adapter for it.
 */
package id.belvotra.social.models.community

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class JoinStatus {
    CanJoin,
    AlreadyJoined,
    CannotJoin
}
