/*
 * Dagger factory shared by four bindings, where kind picks what get() builds from the same two
 * providers. Each provider's value is cast to the type that binding needs, so the field names only
 * describe kind 0's inputs.
 */
package app.di7

import dagger.internal.Factory
import app.settings.SettingsStore
import app.login.data.ResultSupplier
import app.login.data.StringSupplier
import app.prefs.PreferenceStore
import app.dispatch.DispatcherProvider
import app.remote.api.ReferralApi
import javax.inject.Provider
import id.belvotra.network.createRetrofit
import id.belvotra.loginregister.presentation.onboarding.OnboardingLoginViewModel
import id.belvotra.referral.data.repository.PartnershipRepositoryImpl
import id.belvotra.social2.domain.usecase.product_discussion.UpdateDiscussionsUseCaseImpl
import repository.ProductDiscussionRepository
import okhttp3.OkHttpClient

class ServiceFactory(
    @JvmField val okHttpClient: Provider<*>,
    @JvmField val settingsStore: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any>
{
    /**
     * Any kind other than 0, 1 or 2 falls through to UpdateDiscussionsUseCaseImpl. A provider
     * bound to the wrong type fails with ClassCastException here, at get() time.
     */
    override fun get(): Any
        = when (kind)
        {
            // The session id is read from the settings store on each get(), so every call builds
            // with whatever value is current.
            0 -> {
                val client = okHttpClient.get() as OkHttpClient
                val config = settingsStore.get() as SettingsStore
                createRetrofit(config.sessionId, client)
            }
            1 -> OnboardingLoginViewModel(
                okHttpClient.get() as ResultSupplier,
                settingsStore.get() as StringSupplier,
            )
            2 -> PartnershipRepositoryImpl(
                okHttpClient.get() as PreferenceStore,
                settingsStore.get() as ReferralApi,
            )
            else -> UpdateDiscussionsUseCaseImpl(
                okHttpClient.get() as ProductDiscussionRepository,
                settingsStore.get() as DispatcherProvider,
            )
        }
}
