/*
 * A coach's user id and whether that coach is already associated.
 */
package id.belvotra.social.models.referral

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coach(
    val coachUserId: String,
    val alreadyAssociated: Boolean
)
