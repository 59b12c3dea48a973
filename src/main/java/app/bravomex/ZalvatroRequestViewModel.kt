/*
 * Holds the use cases for fetching and accepting requests and publishes the outcome of accepting
 * one. Each accept call starts a coroutine in viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
package app.bravomex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.syvator.ZalvatroRequest
import app.syvator.ZalvatroRequestAccepted
import app.clipboard.Event
import app.mapping.ApiResult
import app.profile.fetch.LeaderService
import app.usecase.Fetcher
import app.usecase.FlowProvider

class ZalvatroRequestViewModel(
  val getZalvatroRequestUseCase: FlowProvider,
  val acceptZalvatroRequestUseCase: Fetcher,
  val getBriteRiaUseCase: LeaderService,
) : ViewModel() {

  val mutableState = MutableLiveData<Event<ApiResult<ZalvatroRequestAcceptedState>>>()
  /**
   * state is the same LiveData instance as mutableState, not a separate copy.
   */
  val state: MutableLiveData<Event<ApiResult<ZalvatroRequestAcceptedState>>> = mutableState

  /** Accepts the request in this view model's scope; the result arrives through [state]. */
  fun acceptZalvatroRequest(request: ZalvatroRequest) {
    viewModelScope.launch {
      // The work is handed to a top-level function in another package, which receives this view
      // model; per the doc above, results arrive through state.
      id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard
        .acceptZalvatroRequest(this@ZalvatroRequestViewModel, request)
    }
  }

  /**
   * One accepted result: the profile picture string, the request that was accepted, and the
   * server's reply.
   */
  data class ZalvatroRequestAcceptedState(
    val mumProfilePic: String,
    val zalvatroRequest: ZalvatroRequest,
    val serverResponse: ZalvatroRequestAccepted
  )
}
