package id.belvotra.social.models.post.reaction

import app.util2.JsonClass

/**
 * commentedUserIds is required in JSON; an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class  TagRequest(
    val commentedUserIds: List<String>
)
