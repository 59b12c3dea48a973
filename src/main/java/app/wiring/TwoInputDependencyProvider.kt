/*
 * Builds one of five objects, selected by factoryId, from two injected providers that it reads on
 * every get() call. The results are an intent analytics adapter, an OkHttpClient extended with a
 * NetworkPhaseInterceptor, an auth token store and a URL preview helper. Any other id returns a
 * UserApi service. Each branch casts the module and provider results to its own types, so they
 * must match the chosen id.
 */
package app.wiring

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.RequestManager
import dagger.internal.Factory
import id.belvotra.network.createRetrofit as retrofitClient
import id.belvotra.social.view.post.PostLiveData.UrlPreviewViewUtility
import javax.inject.Provider
import intent.IntentAnalyticsAdapter
import app.intent.IntentErrorHandler
import app.logging.ViewUtils
import app.network5.NetworkPhaseInterceptor
import okhttp3.OkHttpClient
import app.prefs.AppUtils
import app.prefs.KeyValueStore
import app.prefs.PreferenceStore
import app.settings.SettingsStore
import app.session.AuthTokenStore
import app.telemetry2.TelemetryWriter
import app.remote.api.UserApi
import util.ServiceModule

class TwoInputDependencyProvider(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val factoryId: Int,
) : Factory<Any> {

  /**
   * Any factoryId outside 0 to 3 reaches the else branch, which needs a ServiceModule module.
   */
  override fun get(): Any = when(factoryId) {
    0 -> {
      val module = module as AppUtils
        IntentAnalyticsAdapter(
          firstProvider.get() as IntentErrorHandler,
          secondProvider.get() as PreferenceStore,
        )
    }
    1 -> {
      val module = module as TelemetryWriter
        val okHttpClient = firstProvider.get() as OkHttpClient
        val oAuthInterceptorFactory = secondProvider.get() as NetworkPhaseInterceptor
        // newBuilder copies the injected client's timeouts, cache and interceptors and leaves that
        // client unchanged. The added interceptor comes after the copied application interceptors.
        val builder = okHttpClient.newBuilder()
        builder.addInterceptor(oAuthInterceptorFactory)
        builder.build()
    }
    2 -> {
      val module = module as AppUtils
        AuthTokenStore(
          firstProvider.get() as SharedPreferences,
          secondProvider.get() as KeyValueStore
        )
    }
    3 -> {
      val module = module as AppUtils
        UrlPreviewViewUtility(
          firstProvider.get() as Context,
          secondProvider.get() as RequestManager,
        )
    }
    else -> {
      val module = module as ServiceModule
        val okHttpClient = firstProvider.get() as OkHttpClient
        val urlConfig = secondProvider.get() as SettingsStore
        // The base URL is read from SettingsStore at each get() call, so a changed setting affects
        // only services built afterwards.
        val userService = retrofitClient(urlConfig.getBaseUrl(), okHttpClient)
          .create(UserApi::class.java)
        ViewUtils.logCreated(userService)
        userService
    }
  }
}
