package app.autopost2

import android.content.Context
import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import app.prefs.PreferenceStore
import dagger.internal.Factory
import id.belvotra.analytic.vendor.appsflyer.AppsFlyerOnelinkImpl
import id.belvotra.referral.usecase.referral.FlagAttemptToSyncContactUseCaseImpl
import javax.inject.Provider

/**
 * The analytics component's share-link service (TokenService): AppsFlyer OneLink on the context and
 * dispatchers its two providers give. The module is a tag and is not read.
 * With id 1 (the referral module) the module slot is the AuthRepository provider, the second
 * provider yields the PreferenceStore, and get() builds FlagAttemptToSyncContactUseCaseImpl.
 */
class DependencyProvider @JvmOverloads constructor(
    private val module: Any,
    private val contextProvider: Provider<*>,
    private val dispatcherProvider: Provider<*>,
    private val id: Int = 0,
) : Factory<Any> {

    override fun get(): Any = if (id == 1) FlagAttemptToSyncContactUseCaseImpl(
        (module as Provider<*>).get() as AuthRepository,
        contextProvider.get() as PreferenceStore,
        dispatcherProvider.get() as DispatcherProvider,
    ) else AppsFlyerOnelinkImpl(
        contextProvider.get() as Context,
        dispatcherProvider.get() as DispatcherProvider,
    )
}
