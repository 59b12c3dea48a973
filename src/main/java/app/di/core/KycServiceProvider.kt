/*
 * Builds one of five dependencies on request, chosen by the index fixed at construction. Each
 * branch of get() casts the single provider's value to a different type, so the provider must
 * yield RemoteConfig, OkHttpClient, MsaDb, MsaDb or Retrofit for index 0 to 4; any other type
 * fails with ClassCastException.
 */
package app.di.core

import app.contacts.data.EventDao
import app.contacts.data.PhoneContactDao
import dagger.internal.Factory
import javax.inject.Provider
import app.logging.ViewUtils
import app.belvotra.pointapi.BelvotraPointApiService
import app.settings.ConfigStore
import config.RemoteConfig
import id.belvotra.localstorage.MsaDb
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class KycServiceProvider(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
  private fun configStore(): ConfigStore {
    return ConfigStore(provider.get() as RemoteConfig)
  }

  private fun kycRetrofit(): Retrofit {
    return createRetrofit("https://kyc-service.example/", provider.get() as OkHttpClient)
  }

  private fun eventDao(): EventDao {
    val activeLeaderDao = (provider.get() as MsaDb).activeLeaderDao()
    ViewUtils.checkProvided(activeLeaderDao)
    return activeLeaderDao
  }

  private fun phoneContactDao(): PhoneContactDao {
    val phoneContactDao = (provider.get() as MsaDb).trxDao()
    ViewUtils.checkProvided(phoneContactDao)
    return phoneContactDao
  }

  private fun pointApiService(): BelvotraPointApiService {
    val retrofit = provider.get() as Retrofit
    val service = retrofit.create(BelvotraPointApiService::class.java)
    ViewUtils.checkProvided(service)
    return service
  }

  /**
   * Any index outside 0 to 3, including a negative one, falls to the else branch, so index 7
   * builds the point API service. Nothing is cached, and each call runs the chosen builder again.
   */
  override fun get(): Any {
    return when (index) {
      0 -> configStore()
      1 -> kycRetrofit()
      2 -> eventDao()
      3 -> phoneContactDao()
      else -> pointApiService()
    }
  }
}
