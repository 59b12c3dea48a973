package id.belvotra.social.view.detail_post

import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than cancellation from reading the user id, fetching or initializing falls
 * back to asking the view model for the profile.
 */
suspend fun DetailedPostActivity.loadBriteRiaAndInitialize() {
    try {
        // An empty id is sent when no user id is stored.
        val userId = msaPrefManager.getUserId() ?: ""
        briteRiaRepository.fetchProfile(userId)
        initializeDetailPost(this)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.getBriteRia()
    }
}
