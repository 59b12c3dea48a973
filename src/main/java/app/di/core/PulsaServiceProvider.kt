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

/**
 * Index picks the binding; the shared upstream provider must return the type each branch casts to,
 * otherwise a ClassCastException is thrown.
 */
class PulsaServiceProvider(private val module: Any, private val provider: Provider<*>, private val index: Int) : Factory<Any> {
  private fun get0(): UrlConfig {
    return UrlConfig(provider.get() as RemoteConfig)
  }

  private fun get1(): KeyToggleDao {
    val keyToggleDao = (provider.get() as MsaDb).keyToggleDao()
    ViewUtils.checkProvided(keyToggleDao)
    return keyToggleDao
  }

  private fun get2(): PhoneContactRepository {
    return PhoneContactRepository(provider.get() as PhoneContactDao)
  }

  private fun get3(): FileDownloaderImpl {
    return FileDownloaderImpl(provider.get() as OkHttpClient)
  }

  private fun get4(): Retrofit {
    // Every call builds a new Retrofit on the same client, so callers that need one instance must
    // cache it.
    return createRetrofit("https://pulsa-api-plus.example/", provider.get() as OkHttpClient)
  }

  private fun get5(): ServiceWrapper {
    return ServiceWrapper(provider.get() as Context)
  }

  override fun get(): Any {
    // Indexes outside 0..4 fall through to the ServiceWrapper branch.
    return when (index) {
      0 -> get0() as Any
      1 -> get1() as Any
      2 -> get2() as Any
      3 -> get3() as Any
      4 -> get4() as Any
      else -> get5() as Any
    }
  }
}
