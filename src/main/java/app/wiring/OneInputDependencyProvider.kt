/*
 * Builds one of six objects, selected by factoryId, from a single injected provider that it reads
 * on every get() call. Branches 0 to 4 return, in order, a Firebase analytics adapter, a cached
 * OkHttpClient, a remote config source, a Glide request manager and a notification results
 * repository. Any other id returns a CommunityService built on an injected OkHttpClient. In each
 * branch the module is cast to a branch-specific type, so the module and provider must match the
 * factoryId the caller chose.
 */
package app.wiring

import android.content.Context
import android.os.Build
import app.chat.di.ContextHolder
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import community.CommunityService
import config.FirebaseRemoteConfigSource
import config.RemoteConfig
import dagger.internal.Factory
import coroutine.TransactionMapper
import network.NetworkClientFactory
import app.http.CacheControlInterceptor
import app.http.OfflineCacheInterceptor
import id.belvotra.network.TLS12SocketFactory
import id.belvotra.network.createNetworkClientMoshi
import id.belvotra.social.database.MSADb
import id.belvotra.social.database.notification.NotificationResultsRepository
import app.image3.ImageRequestManager
import javax.inject.Provider
import intent.FirebaseAnalyticsAdapter
import app.logging.ViewUtils
import app.mapping.HeaderInterceptor
import okhttp3.OkHttpClient
import app.prefs.AppUtils
import util.ServiceModule
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

class OneInputDependencyProvider(
  val module: Any,
  val provider: Provider<*>,
  val factoryId: Int,
) : Factory<Any> {

  /**
   * factoryId alone picks the branch, and any value outside 0 to 4, negatives included, reaches
   * the else branch. That branch expects a ServiceModule, so a mismatched module or provider fails
   * with a ClassCastException.
   */
  override fun get(): Any = when(factoryId) {
    0 -> {
      val module = module as AppUtils
        FirebaseAnalyticsAdapter(
          FirebaseAnalytics.getInstance(provider.get() as Context)
        )
    }
    1 -> {
      val module = module as ContextHolder
        val remoteConfig = provider.get() as RemoteConfig
        val context = module.context
        // The disk cache sits in the app cache directory and is capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        val cache = okhttp3.Cache(context.cacheDir, 10L * 1024 * 1024)
        val builder = OkHttpClient.Builder()
        // Enable TLS 1.2 explicitly on API levels below 22
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
          try {
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // The context is initialised with no key managers and the default SecureRandom. The
            // trust manager given here is also passed to sslSocketFactory below, so handshakes and
            // certificate checks use the same trust source.
            sslContext.init(null, arrayOf(TLS12SocketFactory.trustManager), null)
            val factory = TLS12SocketFactory(sslContext.socketFactory)
            builder.sslSocketFactory(factory, TLS12SocketFactory.trustManager)
          } catch (e: Exception) {
            // Keep the default socket factory if TLS 1.2 cannot be set up
          }
        }
        // Connect, read and write each time out after 4 seconds.
        builder.connectTimeout(4L, TimeUnit.SECONDS)
        builder.readTimeout(4L, TimeUnit.SECONDS)
        builder.writeTimeout(4L, TimeUnit.SECONDS)
        builder.cache(cache)
        // Both limits come from remote config on every get() call, so a changed config affects
        // only clients built afterwards.
        val maxAge = remoteConfig.getLong("regular_cache_max_age_in_seconds")
        val maxStale = remoteConfig.getLong("offline_cache_max_stale_in_seconds")
        // A negative value leaves the corresponding cache interceptor out
        if (maxAge > -1L) {
          // This is added as a network interceptor, so it runs only for requests that actually
          // reach the network. A maxAge of 0 still adds it, while -1 leaves it out.
          builder.addNetworkInterceptor(CacheControlInterceptor(maxAge))
        }
        if (maxStale > -1L) {
          // This is an application interceptor and runs on every call. It is registered before
          // HeaderInterceptor, so it comes first in the chain when present.
          builder.addInterceptor(OfflineCacheInterceptor(context, maxStale))
        }
        builder.addInterceptor(HeaderInterceptor())
        builder.build()
    }
    2 -> {
      val module = module as TransactionMapper
        FirebaseRemoteConfigSource(
          provider.get() as FirebaseRemoteConfig
        )
    }
    3 -> {
      val module = module as AppUtils
        val context = provider.get() as Context
        // The cast succeeds only if Glide returns its manager as an ImageRequestManager. Otherwise
        // this branch throws.
        val requestManager = Glide.with(context) as ImageRequestManager
        ViewUtils.logCreated(requestManager)
        requestManager
    }
    4 -> {
      val module = module as NetworkClientFactory
        NotificationResultsRepository(
          provider.get() as MSADb,
        )
    }
    else -> {
      val module = module as ServiceModule
        val okHttpClient = provider.get() as OkHttpClient
        // The base URL is fixed here, and the service shares the injected client's timeouts, cache
        // and interceptors.
        val service = createNetworkClientMoshi("https://api.community.example/", okHttpClient)
          .create(CommunityService::class.java)
        ViewUtils.logCreated(service)
        service
    }
  }
}
