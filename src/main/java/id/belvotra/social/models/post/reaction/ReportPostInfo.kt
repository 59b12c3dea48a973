package id.belvotra.social.models.post.reaction

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia

/**
 * Data for reporting a post; only briteRia can be reassigned.
 */
data class ReportPostInfo (
    val userId: String,
    val postId: String,
    val postUserId: String,
    var briteRia: BriteRia,
    val reason: String
)
