/*
 * Builds one of three dependencies chosen by id. With 0 it builds a shop Firestore repository from
 * a dispatcher, Firestore and a SKU mapper. With 1 it builds a copy of an OkHttp client with
 * 14-second timeouts and one more interceptor. Any other id gives a Retrofit RemoteService. The
 * providers are read only inside get, so each call builds a fresh instance.
 */
package remote

import dagger.internal.Factory
import app.dispatch.DispatcherProvider
import app.mapping.Mapper
import calladapter.AppCallAdapterFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.moshi.Moshi
import component.ShopComponent
import app.settings.UrlConfig
import firestore.FirestoreFactory
import id.belvotra.arisanapi.data.dto.mapanshop.BelvotraShopSkuFirestoreDto
import id.belvotra.arisanapi.data.repository.mapanshop.BelvotraShopFirestoreRepositoryImpl
import shop.ShopSku
import id.belvotra.network.backendUrl
import id.belvotra.toolkit.extension.moshi.addAdapters
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.network5.NetworkPhaseInterceptor as OAuthInterceptorFactory
import okhttp3.OkHttpClient
import dagger.internal.Preconditions
import remoteservice.RemoteService
import retrofit2.Retrofit
import app.json.converter.MoshiConverterFactory

/** Shared provider whose [id] selects which dependency [get] creates. */
class ServiceFactory(
    private val owner: Any,
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val id: Int
) : Factory<Any> {

    /**
     * Used for the id 0 case: the dispatcher source becomes first, the shared Firestore holder
     * second, and the mapper provider is stored as owner, which get casts back to Provider.
     */
    constructor(dispatcherSource: ShopComponent.DispatcherSource, mapperProvider: Provider<*>) :
        this(mapperProvider, dispatcherSource, FirestoreFactory.Holder.instance, 0)

    override fun get(): Any {
        return when (id) {
            0 -> {
                val dispatcherProvider = first.get() as DispatcherProvider
                val firestore = second.get() as FirebaseFirestore
                val mapper = (owner as Provider<*>).get() as Mapper<BelvotraShopSkuFirestoreDto, ShopSku>
                BelvotraShopFirestoreRepositoryImpl(dispatcherProvider, firestore, mapper)
            }
            1 -> {
                val okHttpClient = first.get() as OkHttpClient
                val oAuthInterceptorFactory = second.get() as OAuthInterceptorFactory
                // newBuilder shares the original client's pool and settings, but only this copy
                // gets the timeouts and interceptor; the client from first stays unchanged.
                okHttpClient.newBuilder()
                    .connectTimeout(14L, TimeUnit.SECONDS)
                    .readTimeout(14L, TimeUnit.SECONDS)
                    .writeTimeout(14L, TimeUnit.SECONDS)
                    .addInterceptor(oAuthInterceptorFactory)
                    .build()
            }
            else -> {
                val okHttpClient = first.get() as OkHttpClient
                val urlConfig = second.get() as UrlConfig
                val moshiBuilder = Moshi.Builder()
                // Moshi tries adapters in the order they were added, so the project adapters win
                // over the reflective Kotlin factory added after them.
                moshiBuilder.addAdapters()
                moshiBuilder.add(KotlinJsonAdapterFactory())
                val moshi = moshiBuilder.build()
                val service = Retrofit.Builder()
                    .baseUrl(backendUrl(urlConfig.getApiHost()))
                    .addConverterFactory(MoshiConverterFactory.create(moshi))
                    .addCallAdapterFactory(AppCallAdapterFactory())
                    .client(okHttpClient)
                    .build()
                    .create(RemoteService::class.java)
                // Throws NullPointerException if Retrofit returns null instead of a service.
                Preconditions.checkNotNullFromProvides(service)
                service
            }
        }
    }
}
