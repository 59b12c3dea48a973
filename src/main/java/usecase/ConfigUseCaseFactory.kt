package usecase

import app.matchmaking.MatchmakingSkipPhotoFlag
import config.RemoteConfig
import dagger.internal.Factory
import javax.inject.Provider

/** Builds what kind selects, a new one on every get(): 0 the skip-photo flag over the remote config. */
class ConfigUseCaseFactory(
    private val remoteConfigProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        0 -> MatchmakingSkipPhotoFlag(remoteConfigProvider.get() as RemoteConfig)
        else -> throw IllegalArgumentException("unknown use case kind $kind")
    }
}
