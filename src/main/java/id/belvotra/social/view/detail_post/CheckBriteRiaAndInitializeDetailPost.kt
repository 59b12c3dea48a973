/*
 * Runs the profile load and detail-post setup each time the activity reaches at least CREATED.
 */
package id.belvotra.social.view.detail_post

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DetailedPostActivity.checkBriteRiaAndInitializeDetailPost() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        loadBriteRiaAndInitialize()
    }
}
