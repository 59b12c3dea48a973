/*
 * Builds one dependency per get call for use as a Dagger Factory, with the product chosen by an
 * integer kind fixed at construction. For kinds 0 to 10, get pulls a value from the source
 * Provider, casts it, and passes it to a constructor or helper. The default branch instead reads a
 * Context from a ConfigHolder's payload and opens shared preferences from it. No state is kept
 * between calls, so the Provider is asked again on each call.
 */
package app.history.scroll

import android.content.Context
import android.content.SharedPreferences
import app.community2.RemoteConfigCommunityShareVariantProvider
import app.config2.ConfigHolder
import dagger.internal.Factory
import app.feed.repository.AvailableFeedsSource
import app.geo.api.LocationApi
import app.pribetix.PribeTixApi
import app.pdp.hint.PdpPostHintProvider
import app.productreview.ReviewDiscussionApi
import app.productreview.usecase.ProductReviewTagsUseCase
import app.profile.PoiLookupImpl
import app.profile3.WebViewWhitelistProvider
import app.referral.data.ReferralRemoteDataSource
import app.repository.PlacesRepository
import app.voucher.storage.SharedPrefsVoucherStore
import config.RemoteConfig
import id.belvotra.pribetix.presentation.TransactionViewModel
import id.belvotra.network.createRetrofit
import id.belvotra.referral.usecase.referrer.ReferrerUseCaseImpl
import app.repository.OtherBriteRiaRepository
import briteRia.BriteRiaRefreshDelegate
import okhttp3.OkHttpClient
import javax.inject.Provider
import dagger.internal.Preconditions
import retrofit2.Retrofit
import service.getServiceOrThrow

/**
 * Each call to get builds a new object rather than reusing one. Kinds 0 to 10 expect the source to
 * be a Provider whose get returns the type cast in that branch. Other kinds expect a
 * ConfigHolder. A wrong type fails with ClassCastException on get, not at construction.
 */
class ServiceFactory(private val source: Any, private val kind: Int) :
    Factory<Any?> {

    /**
     * The declared return type is Any?, so callers must cast the result to the type their kind
     * produces.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                // Each Provider branch casts the source first, so a source that is not a Provider
                // fails here, before get is called.
                val p = source as Provider<*>
                val api = p.get() as PribeTixApi
                return TransactionViewModel(api)
            }
            1 -> {
                val p = source as Provider<*>
                val config = p.get() as RemoteConfig
                return WebViewWhitelistProvider(config)
            }
            2 -> {
                val p = source as Provider<*>
                val client = p.get() as OkHttpClient
                // The base URL is fixed here, and only the HTTP client comes from the Provider.
                return createRetrofit("https://catalog-share.example/goid/", client)
            }
            3 -> {
                val p = source as Provider<*>
                val api = p.get() as ReviewDiscussionApi
                return ProductReviewTagsUseCase(api)
            }
            4 -> {
                val p = source as Provider<*>
                val retrofit = p.get() as Retrofit
                // LocationApi::class.java selects the service interface, and the result is cast to
                // LocationApi, so a differently typed result throws ClassCastException here.
                val api = getServiceOrThrow(
                    retrofit = retrofit,
                    serviceName = "retrofit",
                    serviceJavaClass = LocationApi::class.java,
                    variableName = "retrofit.create(LocationService::class.java)",
                ) as LocationApi
                // The service is passed to Preconditions.checkNotNullFromProvides before it is returned.
                Preconditions.checkNotNullFromProvides(api)
                return api
            }
            5 -> {
                val p = source as Provider<*>
                val repo = p.get() as PlacesRepository
                return PoiLookupImpl(repo)
            }
            6 -> {
                val p = source as Provider<*>
                val dataSource = p.get() as ReferralRemoteDataSource
                return ReferrerUseCaseImpl(dataSource)
            }
            7 -> {
                val p = source as Provider<*>
                val config = p.get() as RemoteConfig
                return RemoteConfigCommunityShareVariantProvider(config)
            }
            8 -> {
                val p = source as Provider<*>
                val repo = p.get() as OtherBriteRiaRepository
                return BriteRiaRefreshDelegate(repo)
            }
            9 -> {
                val p = source as Provider<*>
                val config = p.get() as RemoteConfig
                return PdpPostHintProvider(config)
            }
            10 -> {
                val p = source as Provider<*>
                val feeds = p.get() as AvailableFeedsSource
                // Kind 10 wraps the feeds source in a ConfigHolder, the same holder type that the
                // default branch reads a Context from.
                return ConfigHolder(feeds)
            }
            else -> {
                // The payload must be a Context, and any other payload fails this cast on get.
                val context = (source as ConfigHolder).payload as Context
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("SharedPreferenceFile", Context.MODE_PRIVATE)
                return SharedPrefsVoucherStore(sharedPreferences)
            }
        }
    }
}
