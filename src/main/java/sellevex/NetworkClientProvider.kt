package sellevex

import app.di.providers.MultiMapper
import app.geo.api.IdentityReferralApi
import app.mapping.Mapper
import app.productreview.ProductReviewRepository
import app.productreview.usecase.ProductReviewListUseCase
import app.profile.AddressListSource
import app.remote.api.UserApi
import app.ui2.AllAddressesViewModel
import dagger.internal.Factory
import id.belvotra.network.createRetrofit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the binding selected by [id] from [provider]: 5 the user service of a Retrofit, 6 the
 * created review discussion mapper of a leader profile mapper (or the balance service's Retrofit
 * of an OkHttpClient), 7 the product review list use case of a product review repository, 8 the
 * identity referral service of a Retrofit, 9 the address list view model of an address list
 * source, 15 the feed list mapper of a feed mapper.
 */
class NetworkClientProvider(
    val provider: Provider<*>,
    val id: Int,
) : Factory<Any> {
    override fun get(): Any =
        when (id) {
            5 -> (provider.get() as Retrofit).create(UserApi::class.java)
            // BelvotraBalanceComponent hands an OkHttpClient (the balance service's Retrofit, as its
            // engine() builds it); ProductReviewComponent a mapper.
            @Suppress("UNCHECKED_CAST")
            6 -> when (val value = provider.get()) {
                is OkHttpClient -> createRetrofit("https://authorization-midware.example/", value)
                else -> MultiMapper(value as Mapper<Any, Any?>, 0)
            }
            7 -> ProductReviewListUseCase(provider.get() as ProductReviewRepository)
            8 -> {
                val service = (provider.get() as Retrofit).create(IdentityReferralApi::class.java)
                requireNotNull(service)
            }
            9 -> AllAddressesViewModel(provider.get() as AddressListSource)
            @Suppress("UNCHECKED_CAST")
            15 -> MultiMapper(provider.get() as Mapper<Any, Any?>, 1)
            else -> throw AssertionError(id)
        }
}
