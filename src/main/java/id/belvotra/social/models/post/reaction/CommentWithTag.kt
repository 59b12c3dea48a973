package id.belvotra.social.models.post.reaction

import json.JsonModel
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

/**
 * One segment of a comment; only type is required when parsed from JSON.
 */
@JsonModel(generateAdapter = true)
data class CommentWithTag(
    var tagBriteRia: BriteRia?,
    var text: String?,
    var type: CommentContentType
)
