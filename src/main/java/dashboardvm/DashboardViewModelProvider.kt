/*
 * Adapts six untyped providers into one Provider<ViewModel> for the point dashboard. Each get()
 * asks every provider once, in parameter order, and casts each result to the type the view model
 * takes, so a wrong type surfaces only when get() runs, not at construction.
 */
package dashboardvm

import androidx.lifecycle.ViewModel
import app.data.session.SessionClearer
import app.data.session.SessionRefresher
import id.belvotra.xmapanpoint.domain.usecase.GetGaldeVioPointRewardUseCase
import id.belvotra.xmapanpoint.domain.usecase.GetRewardListUseCase
import id.belvotra.xmapanpoint.domain.usecase.GetTotalPointUseCase
import id.belvotra.xmapanpoint.presentation.dashboard.vm.BelvotraPointDashboardViewModel
import javax.inject.Provider
import paylater.PaylaterScenarioInfoUseCase

/**
 * Builds the point dashboard's view model, asking each provider for its use case on every get().
 * A provider yielding another type throws ClassCastException.
 */
class DashboardViewModelProvider(
    private val totalPointProvider: Provider<*>,
    private val galdeVioProvider: Provider<*>,
    private val rewardListProvider: Provider<*>,
    private val refreshSessionProvider: Provider<*>,
    private val clearSessionProvider: Provider<*>,
    private val paylaterScenarioInfoProvider: Provider<*>,
) : Provider<ViewModel> {
    /**
     * Arguments map one to one onto the constructor: the point, GaldeVio and reward-list use
     * cases, then session refresh and clear, then the paylater scenario use case. A null from any
     * provider also fails at its cast, because every target type is non-null.
     */
    override fun get(): ViewModel = BelvotraPointDashboardViewModel(
        totalPointProvider.get() as GetTotalPointUseCase,
        galdeVioProvider.get() as GetGaldeVioPointRewardUseCase,
        rewardListProvider.get() as GetRewardListUseCase,
        refreshSessionProvider.get() as SessionRefresher,
        clearSessionProvider.get() as SessionClearer,
        paylaterScenarioInfoProvider.get() as PaylaterScenarioInfoUseCase,
    )
}
