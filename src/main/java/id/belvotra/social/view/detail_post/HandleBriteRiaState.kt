/*
 * Saves the given profile result and initializes the detail post, running again each time the
 * activity reaches CREATED.
 */
package id.belvotra.social.view.detail_post

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.mapping.ApiResult
import id.belvotra.networkservice.dto.leader.BriteRia

suspend fun handleBriteRiaState(
    activity: DetailedPostActivity,
    profileState: ApiResult<BriteRia>,
) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        saveBriteRia(activity, profileState)
    }
}
