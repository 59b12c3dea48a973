/*
 * Builds either a growth analytics repository or a post view utility, depending on which public
 * constructor was used. Both forms fill the same three provider slots, but each form casts them to
 * different types. With index 0 they must yield WorkManager, PreferenceStore and TrackQueue, and
 * with index 1 they must yield Context, RequestManager and AnalyticsTracker, whatever their
 * parameter names suggest. A mismatch shows up only when get() runs, as a ClassCastException.
 */
package app.di.growth

import android.content.Context
import analytics2.AnalyticsTracker
import javax.inject.Provider
import app.prefs.AppUtils
import app.prefs.PreferenceStore
import androidx.work.WorkManager
import events.TrackQueue
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import id.belvotra.growth.repository.GrowthAnalyticRepositoryImpl
import id.belvotra.social.view.post.PostLiveData.PostDataViewUtility
import dagger.internal.Factory

/**
 * The constructor sets index: the four-Provider form gives 0, and the AppUtils form gives 1. Only
 * index 0 reads module, casting it to Provider, so the AppUtils form must never reach
 * growthAnalyticRepository.
 */
class GrowthAndPostProvider private constructor(private val index: Int, private val contextProvider: Provider<*>, private val requestManagerProvider: Provider<*>, private val analyticsProvider: Provider<*>, private val module: Any) : Factory<Any> { constructor(contextProvider: Provider<*>, requestManagerProvider: Provider<*>, analyticsProvider: Provider<*>, module: Provider<*>) : this(0, contextProvider, requestManagerProvider, analyticsProvider, module)  constructor(module: AppUtils, contextProvider: Provider<*>, requestManagerProvider: Provider<*>, analyticsProvider: Provider<*>) : this(1, contextProvider, requestManagerProvider, analyticsProvider, module) 
  private fun growthAnalyticRepository(): GrowthAnalyticRepositoryImpl {
    return GrowthAnalyticRepositoryImpl(contextProvider.get() as WorkManager, requestManagerProvider.get() as PreferenceStore, analyticsProvider.get() as TrackQueue, (module as Provider<*>).get() as FirebaseAnalytics)
  }

  private fun postDataViewUtility(): PostDataViewUtility {
    return PostDataViewUtility(contextProvider.get() as Context, requestManagerProvider.get() as RequestManager, analyticsProvider.get() as AnalyticsTracker)
  }

  /**
   * Each call invokes a constructor again, so no instance is shared between calls through this
   * factory.
   */
  override fun get(): Any {
    return when (index) {
      0 -> growthAnalyticRepository()
      else -> postDataViewUtility()
    }
  }
}
