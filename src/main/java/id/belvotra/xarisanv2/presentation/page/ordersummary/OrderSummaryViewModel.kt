/*
 * Submits a group registration and publishes each state from the repository flow through LiveData
 * for the screen to observe. One request id is created per ViewModel instance, so repeated
 * registerGroup calls reuse it. Each Success state also sends a purchase event to analytics. The
 * confirmation config is loaded lazily on first access.
 */
package id.belvotra.xarisanv2.presentation.page.ordersummary

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import id.belvotra.analytic.model.AppsFlyerEvent
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import java.util.UUID
import kotlinx.coroutines.launch
import app.garvero.orderlimit.OrderSummaryState
import app.contract.TokenStore
import app.di.providers2.GroupRegistrationRepository
import app.di.providers2.RegisterConfigProvider

class OrderSummaryViewModel(
    private val createGroupUseCase: GroupRegistrationRepository,
    private val userUseCase: TokenStore,
    private val belvotraEventAnalytics: AnalyticsTracker,
    private val getGarveroRegisterConfirmationConfigUseCase: RegisterConfigProvider
) : ViewModel() {

    /**
     * Made once when the ViewModel is created and sent with every registration attempt from this
     * instance.
     */
    private val requestId = UUID.randomUUID().toString()

    var state: MutableLiveData<OrderSummaryState> = MutableLiveData()

    val garveroConfirmationConfig by lazy {
        // The provider is called on the first read of garveroConfirmationConfig only, and the
        // result is cached after that.
        getGarveroRegisterConfirmationConfigUseCase.invoke()
    }

    fun registerGroup(groupName: String, groupRegistration: GroupRegistrationUiModel) {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            createGroupUseCase.registerGroup(
                groupName,
                requestId,
                groupRegistration
            ).collect {
                state.value = it as OrderSummaryState

                // add analytics when register successfully
                if (it is OrderSummaryState.Success) {
                    // This fires once for each Success state that is collected.
                    val event = AppsFlyerEvent("af_purchase")
                    belvotraEventAnalytics.trackEvent(event)
                }
            }
        }
    }
}
