package id.belvotra.xarisanv2.presentation.page.addedmember

import app.mapping.ApiResult
import app.prefs.showToast
import com.ixtefen.ruma.xarisanv2.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

/**
 * If the failure is null or has no throwable, nothing is recorded, but the dialog still hides and
 * the back confirmation still shows.
 */
private fun AddedMemberFragment.saveDraftFailureAction() : (ApiResult.Failure?) -> Unit = {
    it?.throwable?.let {
        Firebase.crashlytics.recordException(it)
    }
    stateDialog.hide()
    activity?.showToast(getString(R.string.xarisanv2_draft_save_failed))
    confirmBackDialog.showDialog()
}
