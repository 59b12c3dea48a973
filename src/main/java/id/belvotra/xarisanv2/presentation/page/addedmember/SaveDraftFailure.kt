/*
 * Builds the callback run when saving a draft fails. It reports any attached throwable to
 * Crashlytics and dismisses stateDialog. A failure toast is shown only while the fragment has an
 * activity, and then dialogConfirmBackPrevPage is shown.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import app.mapping.ApiResult
import app.prefs.AppUtils.Companion.showShortToast as showToast
import com.ixtefen.ruma.xarisanv2.R
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

internal fun AddedMemberFragment.saveDraftFailureAction() : (ApiResult.Failure<Any>?) -> Unit = {
    it?.throwable?.let {
        Firebase.crashlytics.recordException(it)
    }
    stateDialog.dismiss()
    activity?.let { showToast(it, getString(R.string.xarisanv2_draft_save_failed)) }
    dialogConfirmBackPrevPage.showDialog()
}
