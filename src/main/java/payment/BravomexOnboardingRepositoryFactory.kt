package payment

import app.matchmaking.api.MatchmakingApi
import config.RemoteConfig
import dagger.internal.Factory
import id.belvotra.xmatchmaking.data.repository.bravomex_onboarding.BravomexOnboardingRepositoryImpl
import javax.inject.Provider

/**
 * Builds what the index selects, a new one on every get(): 0 the coach onboarding repository over
 * the matchmaking API and the remote config.
 */
class BravomexOnboardingRepositoryFactory(
    private val apiProvider: Provider<*>,
    private val remoteConfigProvider: Provider<*>,
    private val index: Int
) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> BravomexOnboardingRepositoryImpl(
            remoteConfigProvider.get() as RemoteConfig,
            apiProvider.get() as MatchmakingApi
        )
        else -> throw IllegalArgumentException("unknown index $index")
    }
}
