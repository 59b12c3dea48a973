/*
 * Supplies one of six dependencies per factory instance, picked by index in get(). The shared
 * provider is cast differently in each branch, so it must yield RemoteConfig, MsaDb,
 * PhoneContactDao, OkHttpClient, OkHttpClient or Context for index 0 to 5, or a ClassCastException
 * follows. Indices 3 and 4 both read an OkHttpClient: one feeds the file downloader and the other
 * backs the Retrofit instance.
 */
package app.di.core

import android.content.Context
import app.contacts.data.KeyToggleDao
import app.contacts.data.PhoneContactDao
import dagger.internal.Factory
import javax.inject.Provider
import app.logging.ViewUtils
import app.session.PhoneContactRepository
import app.settings.UrlConfig
import config.RemoteConfig
import id.belvotra.localstorage.MsaDb
import id.belvotra.mapansdk.utils.FileDownloaderImpl
import id.belvotra.network.createRetrofit
import id.belvotra.social.services.ServiceWrapper
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PulsaServiceProvider(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
  private fun urlConfig(): UrlConfig {
    return UrlConfig(provider.get() as RemoteConfig)
  }

  private fun keyToggleDao(): KeyToggleDao {
    val keyToggleDao = (provider.get() as MsaDb).keyToggleDao()
    ViewUtils.checkProvided(keyToggleDao)
    return keyToggleDao
  }

  private fun phoneContactRepository(): PhoneContactRepository {
    return PhoneContactRepository(provider.get() as PhoneContactDao)
  }

  private fun fileDownloader(): FileDownloaderImpl {
    return FileDownloaderImpl(provider.get() as OkHttpClient)
  }

  private fun pulsaRetrofit(): Retrofit {
    return createRetrofit("https://pulsa-api-plus.example/", provider.get() as OkHttpClient)
  }

  private fun serviceWrapper(): ServiceWrapper {
    return ServiceWrapper(provider.get() as Context)
  }

  /**
   * Nothing is cached, and each call reruns the chosen builder. Any index above 4 or below 0
   * builds a ServiceWrapper.
   */
  override fun get(): Any {
    return when (index) {
      0 -> urlConfig()
      1 -> keyToggleDao()
      2 -> phoneContactRepository()
      3 -> fileDownloader()
      4 -> pulsaRetrofit()
      else -> serviceWrapper()
    }
  }
}
