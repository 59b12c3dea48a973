/*
 * Builds a client object that hands out repositories, each backed by Retrofit clients aimed at the
 * chosen Env's base URLs. Call setEnv and setChuckerInterceptor before build(), because build()
 * reads them. setMumSessionUseCase is read later, inside an interceptor. Every Retrofit gets the
 * same chain: an Authorization header, then Chucker, then a refresh-and-retry step on certain
 * status codes. Body logging runs as a network interceptor. Repositories are created on first
 * access and reused afterward.
 */
package id.belvotra.arisanclientlibrary

import app.garvero.repository.GarveroDetailRepository
import app.garvero.repository.GarveroHistoryRepository
import app.garvero.repository.GarveroListRepository
import app.garvero.repository.LegacyBalanceRepository as LegacyBelvotraBalanceRepository
import com.google.gson.Gson
import com.chuckerteam.chucker.api.ChuckerInterceptor
import id.belvotra.arisanclientlibrary.repository.GarveroRepository
import id.belvotra.arisanclientlibrary.repository.ZalvatroRepository
import id.belvotra.arisanclientlibrary.repository.ChairmanRepository
import id.belvotra.arisanclientlibrary.repository.LocationRepository
import id.belvotra.arisanclientlibrary.repository.PayoutRepository
import id.belvotra.arisanclientlibrary.repository.PointRepository
import id.belvotra.arisanclientlibrary.repository.TermConditionRepository
import id.belvotra.network.backendUrl
import app.data.fetch.DataFetcher as GetCachedMumSessionUseCase
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Takes three prebuilt Retrofit clients and is normally created through Builder, which derives
 * them from the Env URLs.
 */
class LorlaVik(
        env: Env,
        session: String,
        private val retrofitGarveroWeb: Retrofit,
        private val retrofitViewMidware: Retrofit,
        private val retrofitMedici: Retrofit
) {
        /**
         * by lazy uses the default synchronized mode, so each repository is constructed once even
         * under concurrent first access and then kept for this object's lifetime.
         */
        val discountEligibilityRepository: GarveroListRepository by lazy {
                GarveroListRepository(retrofitGarveroWeb)
        }
        /**
         * The only repository here that receives all three Retrofit clients.
         */
        val garveroRepository: GarveroRepository by lazy {
                GarveroRepository(retrofitGarveroWeb, retrofitViewMidware, retrofitMedici)
        }
        val catalogRepository: GarveroDetailRepository by lazy {
                GarveroDetailRepository(retrofitGarveroWeb)
        }
        val locationRepository: LocationRepository by lazy {
                LocationRepository(retrofitGarveroWeb)
        }
        val chairmanRepository: ChairmanRepository by lazy {
                ChairmanRepository(retrofitGarveroWeb,retrofitViewMidware)
        }
        val zalvatroRepository: ZalvatroRepository by lazy {
                ZalvatroRepository(retrofitGarveroWeb)
        }
        val pointRepository: PointRepository by lazy {
                PointRepository(retrofitGarveroWeb)
        }
        val termConditionRepository: TermConditionRepository by lazy {
                TermConditionRepository(retrofitGarveroWeb)
        }

        val payoutRepository: PayoutRepository by lazy {
                PayoutRepository(retrofitGarveroWeb)
        }
        /**
         * The only repository built solely on the view-midware client.
         */
        val belvotraBalanceRepository: LegacyBelvotraBalanceRepository by lazy {
                LegacyBelvotraBalanceRepository(retrofitViewMidware)
        }
        val belvotraPointsRepository: GarveroHistoryRepository by lazy {
                GarveroHistoryRepository(retrofitGarveroWeb)
        }
        /**
         * Setters return the builder through apply so calls can be chained, and build() creates
         * one Retrofit per Env URL.
         */
        class Builder {
                /**
                 * Must be set before build(), otherwise reading it there throws
                 * UninitializedPropertyAccessException.
                 */
                private lateinit var env: Env
                /**
                 * Sent verbatim as the Authorization header value; if setAuthorization is never
                 * called, the header is still added, with an empty value.
                 */
                private var authorization: String = ""
                /**
                 * Read only when the retry interceptor sees a matching status code, so a missing
                 * value fails then, during a request, not at build().
                 */
                private lateinit var setMumSessionUseCase: GetCachedMumSessionUseCase
                /**
                 * Read inside createRetrofitInstance, so it must be set before build().
                 */
                private lateinit var chuckerInterceptor: ChuckerInterceptor

                fun setEnv(env: Env) = apply { this.env = env }
                fun setAuthorization(token: String) = apply {
                        this.authorization = token
                }
                fun setMumSessionUseCase(mumSessionUseCase: GetCachedMumSessionUseCase) = apply {
                        this.setMumSessionUseCase = mumSessionUseCase
                }
                fun setChuckerInterceptor(chuckerInterceptor: ChuckerInterceptor) = apply {
                        this.chuckerInterceptor = chuckerInterceptor
                }

                /**
                 * Each createRetrofitInstance call builds its own OkHttpClient with fresh
                 * interceptor objects, but all three read the same Builder fields.
                 */
                fun build(): LorlaVik {


                        return LorlaVik(
                                env = env,
                                session = authorization,
                                retrofitGarveroWeb = createRetrofitInstance(env.garveroUrl),
                                retrofitViewMidware = createRetrofitInstance(env.viewMidwareUrl),
                                retrofitMedici = createRetrofitInstance(env.mediciUrl)
                        )
                }

                /**
                 * The anonymous interceptors read authorization and setMumSessionUseCase from this
                 * Builder at request time, so changing either after build() affects later
                 * requests.
                 */
                fun createRetrofitInstance(baseUrl: String): Retrofit {
                        var logger = HttpLoggingInterceptor()
                        // BODY logs full request and response bodies, and redactHeader masks the
                        // Authorization value in that output.
                        logger.level = HttpLoggingInterceptor.Level.BODY
                        logger.redactHeader("Authorization")
                        val okHttpClient =
                                OkHttpClient.Builder()
                                        .addInterceptor(
                                                object : Interceptor {
                                                        override fun intercept(
                                                                chain: Interceptor.Chain
                                                        ): Response {
                                                                // addHeader appends rather than replaces, so a
                                                                // request that already carries Authorization is sent
                                                                // with two such headers.
                                                                val request =
                                                                        chain.request()
                                                                                .newBuilder()
                                                                                .addHeader(
                                                                                        "Authorization",
                                                                                        authorization
                                                                                )
                                                                                .build()
                                                                return chain.proceed(request)
                                                        }
                                                }
                                        )
                                        .addInterceptor(chuckerInterceptor)
                                        .addInterceptor(
                                                   // Refreshes the session and retries the request once on these error codes
                                                   object : Interceptor{
                                                           // This interceptor sits after the header
                                                           // interceptor, so the retried request reuses the
                                                           // header value already attached instead of reading
                                                           // authorization again.
                                                           override fun intercept(chain: Interceptor.Chain): Response {
                                                                   var request = chain.request()
                                                                   var response = chain.proceed(request)

                                                                   // Example: a 401 triggers one fetch and one retry.
                                                                   // If the retry also returns 401, it is returned as
                                                                   // is, since there is no loop.
                                                                   if(response.code == 401 || response.code == 500 || response.code == 403 || response.code == 404){
                                                                           // runBlocking holds the OkHttp worker thread until
                                                                           // the suspending fetch completes, so the retry
                                                                           // starts only after it.
                                                                           runBlocking{
                                                                                   setMumSessionUseCase.fetch()
                                                                           }
                                                                           // The first response is closed before proceeding
                                                                           // again, so its body and connection are released
                                                                           // rather than leaked.
                                                                           response.close()
                                                                           response = chain.proceed(request)
                                                                   }

                                                                   return response
                                                           }
                                                   }
                                        )
                                        .connectTimeout(30, TimeUnit.SECONDS)
                                        .readTimeout(30, TimeUnit.SECONDS)
                                        .apply {
                                                // As a network interceptor it sees each request
                                                // actually sent, including the retry, along with the
                                                // headers OkHttp adds itself.
                                                networkInterceptors().add(logger)
                                        }
                                        .build()

                        // The Env URL passes through backendUrl first, and Retrofit rejects a base
                        // URL whose path does not end in a slash.
                        return Retrofit.Builder()
                                .baseUrl(backendUrl(baseUrl))
                                .client(okHttpClient)
                                .addConverterFactory(GsonConverterFactory.create(Gson()))
                                .build()
                }
        }
}
