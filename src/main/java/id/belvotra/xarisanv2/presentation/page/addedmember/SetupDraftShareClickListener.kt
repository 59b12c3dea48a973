/*
 * On click, asks the fragment's view model to capture a share of the draft whose id comes from the
 * shared view model.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult

class SetupDraftShareClickListener(
    private val fragment: AddedMemberFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment) {
            // A missing draft id becomes an empty string, so the capture request is still made.
            val domainId = sharedViewModel.draftId.orEmpty()
            val currentCircle = viewModel.shareLinkState.value
            // Skip while a share capture is still loading
            if (currentCircle?.content !is ApiResult.Loading<*>) {
                viewModel.captureDraftShare(domainId)
            }
        }
    }
}
