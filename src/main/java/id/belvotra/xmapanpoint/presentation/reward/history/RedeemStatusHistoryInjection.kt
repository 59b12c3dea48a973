package id.belvotra.xmapanpoint.presentation.reward.history

import androidx.lifecycle.ViewModel
import app.di11.ViewModelFactory
import app.redeem.RedeemStatusViewModel
import app.redeem.history.TelbeRelAdapter
import app.redeem2.RedeemPointTypeFactory
import id.belvotra.xmapanpoint.data.repository.telberel.BelvotraPointTelbeRelRepositoryImpl
import id.belvotra.xmapanpoint.domain.usecase.telberel.RedeemPointHistoryUseCaseImpl
import javax.inject.Provider
import reward.RewardDetailInjector

/**
 * Sets the redemption history's view model factory and list adapter. The view model is built on
 * each request from the reward component's point API service and preference store.
 */
fun RewardDetailInjector.inject(fragment: RedeemStatusHistoryFragment) {
    val viewModelProvider = Provider<ViewModel> {
        RedeemStatusViewModel(
            RedeemPointHistoryUseCaseImpl(
                BelvotraPointTelbeRelRepositoryImpl(component.useCaseProvider.get(), component.permissionProvider.get())
            )
        )
    }
    fragment.viewModelFactory = ViewModelFactory(mapOf(RedeemStatusViewModel::class.java to viewModelProvider))
    fragment.redeemStatusHistoryAdapter = TelbeRelAdapter(RedeemPointTypeFactory())
}
