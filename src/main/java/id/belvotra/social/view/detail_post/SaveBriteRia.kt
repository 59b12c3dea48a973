/*
 * Turns a successful profile result into the leader-profile DTO, saves it in the repository, then
 * initializes the detail post.
 */
package id.belvotra.social.view.detail_post

import app.mapping.ApiResult
import id.belvotra.networkservice.dto.leader.BriteRia

suspend fun saveBriteRia(
    activity: DetailedPostActivity,
    profileState: ApiResult<BriteRia>,
) {
    // Callers must pass ApiResult.Success, because any other state fails this cast.
    val lp = (profileState as ApiResult.Success).data
    activity.briteRiaRepository.saveProfile(
        id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia(
            id = lp.id,
            name = lp.name,
            title = lp.title,
            profileImageURL = lp.profileImageURL,
            badgeImageURL = lp.badgeImageURL
        )
    )
    activity.initializeDetailPost(activity)
}
