package app.bravomex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2
import app.syvator.ZalvatroRequest
import app.syvator.ZalvatroRequestAccepted
import app.clipboard.Event
import app.mapping.ApiResult
import app.profile.fetch.LeaderService
import app.usecase.Fetcher
import app.usecase.FlowProvider

class ZalvatroRequestViewModel(
  private val getZalvatroRequestUseCase: FlowProvider,
  private val acceptZalvatroRequestUseCase: Fetcher,
  private val getBriteRiaUseCase: LeaderService,
) : ViewModel() {

  private val mutableState = a0_2<Event<ApiResult<ZalvatroRequestAcceptedState>>>()
  /**
   * This is the same instance as mutableState, and each result is wrapped in an Event.
   */
  val state: a0_2<Event<ApiResult<ZalvatroRequestAcceptedState>>> = mutableState

  /**
   * Holds the profile picture string, the original request and the server's acceptance response
   * together in one result.
   */
  data class ZalvatroRequestAcceptedState(
    val mumProfilePic: String,
    val zalvatroRequest: ZalvatroRequest,
    val serverResponse: ZalvatroRequestAccepted
  )
}
