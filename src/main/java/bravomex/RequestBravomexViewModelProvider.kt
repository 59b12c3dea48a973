/*
 * Supplies RequestBravomexViewModel from four providers whose types are unknown at compile time.
 * Each get() asks all four providers once and casts their results to the constructor's parameter
 * types.
 */
package bravomex

import androidx.lifecycle.ViewModel
import app.profile.UserDataSource
import app.usecase.Fetcher
import config.RemoteConfig
import id.belvotra.xmatchmaking.presentation.zalvatro.RequestBravomexViewModel
import javax.inject.Provider
import mission2.MissionDataSource

/** Builds the coach-request view model from its use cases, a new one on every get(). */
class RequestBravomexViewModelProvider(
    private val createBravomexRequestProvider: Provider<*>,
    private val acceptZalvatroRequestProvider: Provider<*>,
    private val remoteConfigProvider: Provider<*>,
    private val userRepositoryProvider: Provider<*>
) : Provider<ViewModel> {
    /**
     * Each cast is checked only at run time. A provider that returns another type throws
     * ClassCastException here, when the view model is created, and not when this provider is
     * built.
     */
    override fun get(): ViewModel = RequestBravomexViewModel(
        createBravomexRequestProvider.get() as MissionDataSource,
        acceptZalvatroRequestProvider.get() as Fetcher,
        remoteConfigProvider.get() as RemoteConfig,
        userRepositoryProvider.get() as UserDataSource
    )
}
