/*
 * Accepts a zalvatro request through the view model's use cases and reports progress as
 * Event-wrapped ApiResult values on mutableState. It posts Loading, then fetches the profile image
 * URL, then calls the accept use case. The accept result becomes the final Failure or an accepted
 * state carrying the image URL.
 */
package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard

import app.bravomex.ZalvatroRequestViewModel
import app.syvator.ZalvatroRequest
import app.clipboard.Event
import app.mapping.ApiResult

suspend fun acceptZalvatroRequest(
    viewModel: ZalvatroRequestViewModel,
    request: ZalvatroRequest
) {
    // Stays empty when the profile fetch fails or returns a null URL; acceptance still goes ahead.
    var profileImageURL = ""
    viewModel.mutableState.value = Event(ApiResult.Loading())
    val briteRia = viewModel.getBriteRiaUseCase.getBriteRia()
    if (briteRia is ApiResult.Success) {
        briteRia.data.profileImageURL?.let {
            profileImageURL = it
        }
    }
    // A Loading result returns without a new value, so mutableState keeps the Loading event posted
    // above.
    when (val result = viewModel.acceptZalvatroRequestUseCase.fetch(request.requestId)) {
        is ApiResult.Loading -> return
        is ApiResult.Failure -> viewModel.mutableState.value = Event(
            ApiResult.Failure(
                result.throwable,
                result.responseCode,
                result.message,
                result.errorJsonObj
            )
        )

        is ApiResult.Success -> viewModel.mutableState.value = Event(
            ApiResult.Success(
                ZalvatroRequestViewModel.ZalvatroRequestAcceptedState(
                    mumProfilePic = profileImageURL,
                    zalvatroRequest = request,
                    serverResponse = result.data
                )
            )
        )
    }
}
