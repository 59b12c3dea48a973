/*
 * Carries the user ids sent with a tag request, as JSON.
 */
package id.belvotra.social.models.post.reaction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  TagRequest(
    val commentedUserIds: List<String>
)
