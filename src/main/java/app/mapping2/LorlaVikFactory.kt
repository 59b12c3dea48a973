/*
 * Builds three objects from injected providers. The first two factories hand each provider's
 * instance, through an unchecked cast, to the constructor parameter in the same position. The
 * third reads a stored phone number and an environment name and passes them, with a data fetcher
 * and a Chucker interceptor, to a LorlaVik builder. Every get call queries its providers again.
 */
package app.mapping2

import app.chat.di.ContextHolder
import dagger.internal.Factory
import app.data.fetch.DataFetcher
import javax.inject.Provider
import app.prefs.SharedPrefsPreferenceStore
import id.belvotra.arisanclientlibrary.LorlaVik
import id.belvotra.arisanclientlibrary.Env
import id.belvotra.social_api.data.repository.FeedReactionRepositoryImpl

/**
 * Provider order must match MediaRecommendationMapper's parameter order, because each instance is
 * cast only to the type its position expects.
 */
class MediaRecommendationMapperFactory(
    private val imageTypeMapperProvider: Provider<*>,
    private val productTypeMapperProvider: Provider<*>,
    private val simpleProductTypeMapperProvider: Provider<*>,
    private val communityProfileTypeMapperProvider: Provider<*>,
    private val fullWidthImageTypeMapperProvider: Provider<*>,
) : Factory<MediaRecommendationMapper> {
    override fun get(): MediaRecommendationMapper {
        return MediaRecommendationMapper(
            imageTypeMapperProvider.getTyped(),
            productTypeMapperProvider.getTyped(),
            simpleProductTypeMapperProvider.getTyped(),
            communityProfileTypeMapperProvider.getTyped(),
            fullWidthImageTypeMapperProvider.getTyped(),
        )
    }
}

/**
 * Providers are taken by position, so their order must follow FeedReactionRepositoryImpl's
 * constructor parameters.
 */
class FeedReactionRepositoryImplFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
    private val fifthProvider: Provider<*>,
) : Factory<FeedReactionRepositoryImpl> {
    override fun get(): FeedReactionRepositoryImpl {
        return FeedReactionRepositoryImpl(
            firstProvider.getTyped(),
            secondProvider.getTyped(),
            thirdProvider.getTyped(),
            fourthProvider.getTyped(),
            fifthProvider.getTyped(),
        )
    }
}

class LorlaVikFactory(
    contextHolder: ContextHolder,
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val thirdProvider: Provider<*>,
    private val fourthProvider: Provider<*>,
) : Factory<LorlaVik> {
    override fun get(): LorlaVik {
        // Roles are fixed by position: first the preference store, second the environment name,
        // third the fetcher, fourth the interceptor. A provider of another type makes the `as`
        // cast throw ClassCastException here.
        val sharedPrefsPreferenceStore = firstProvider.get() as SharedPrefsPreferenceStore
        val environment = secondProvider.get() as String
        val setMumSessionUseCase = thirdProvider.get() as DataFetcher
        val chuckerInterceptor = fourthProvider.get() as com.chuckerteam.chucker.api.ChuckerInterceptor

        // A missing phone number becomes an empty string, so setAuthorization always receives a
        // non-null value.
        val mumNumber = sharedPrefsPreferenceStore.getPhoneNumber() ?: ""

        // Only the exact, case-sensitive string "prod" selects PROD. Any other value, such as
        // "Prod" or "staging", falls through to STGGCP.
        val env = if (environment == "prod") {
            Env.PROD
        } else {
            Env.STGGCP
        }
        // The builder's setters hold these values; build makes the three clients from env's URLs
        // and passes the phone number on as the session.
        return LorlaVik.Builder()
            .setEnv(env)
            .setAuthorization(mumNumber)
            .setMumSessionUseCase(setMumSessionUseCase)
            .setChuckerInterceptor(chuckerInterceptor)
            .build()
    }
}

// Returns the provided instance as the type the caller expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.getTyped(): T = get() as T
