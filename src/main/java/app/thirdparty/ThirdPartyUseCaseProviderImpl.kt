/*
 * Builds a use case that generates third-party URLs from the AuthComponent's OkHttpClient. A
 * Retrofit instance creates the service, which is wrapped in a repository and then in the use
 * case.
 */
package app.thirdparty

import app.thirdparty.api.ThirdPartyUrlService as ThirdPartyService
import app.logging.NullCheckAndViewHelpers
import app.auth.di.AuthComponent
import id.belvotra.mapansdkv2api.data.repository.ThirdPartyRepositoryImpl
import id.belvotra.mapansdkv2api.domain.usecase.ThirdPartyGenerateUrlUseCaseImpl
import id.belvotra.network.createRetrofit

class ThirdPartyUseCaseProviderImpl(private val provider: AuthComponent) : ProfileComponentProvider{

    /**
     * Each call builds a fresh Retrofit, service and repository, and nothing is cached between
     * calls.
     */
    fun createUseCase(): ThirdPartyGenerateUrlUseCaseImpl {
        val okHttpClient = provider.getOkHttpClient()
        NullCheckAndViewHelpers.checkNotNullFromComponent(okHttpClient)
        val retrofit =
            createRetrofit("https://dummyurl.com/", okHttpClient)
        val service =
            retrofit.create(ThirdPartyService::class.java)
        NullCheckAndViewHelpers.checkNotNullFromProvides(service)
        return ThirdPartyGenerateUrlUseCaseImpl(
            ThirdPartyRepositoryImpl(
                service
            )
        )
    }
}
