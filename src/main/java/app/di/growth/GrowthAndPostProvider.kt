package app.di.growth

import android.content.Context
import analytics2.AnalyticsTracker
import app.di.Provider2
import app.prefs.AppUtils
import app.prefs.PreferenceStore
import app.work.WorkManagerBase
import events.TrackQueue
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import id.belvotra.growth.repository.GrowthAnalyticRepositoryImpl
import id.belvotra.social.view.post.PostLiveData.PostDataViewUtility
import app.core.TypedProvider

/**
 * The constructor sets index: the four-Provider2 form gives 0, and the AppUtils form gives 1. Only
 * index 0 reads module, casting it to Provider2, so the AppUtils form must never reach get0.
 */
class GrowthAndPostProvider private constructor(private val index: Int, private val contextProvider: Provider2, private val requestManagerProvider: Provider2, private val analyticsProvider: Provider2, private val module: Any) : TypedProvider { constructor(contextProvider: Provider2, requestManagerProvider: Provider2, analyticsProvider: Provider2, module: Provider2) : this(0, contextProvider, requestManagerProvider, analyticsProvider, module)  constructor(module: AppUtils, contextProvider: Provider2, requestManagerProvider: Provider2, analyticsProvider: Provider2) : this(1, contextProvider, requestManagerProvider, analyticsProvider, module) 
  private fun get0(): GrowthAnalyticRepositoryImpl {
    // Each provider must yield the type cast here, which is not what its name suggests.
    return GrowthAnalyticRepositoryImpl(contextProvider.get() as WorkManagerBase, requestManagerProvider.get() as PreferenceStore, analyticsProvider.get() as TrackQueue, (module as Provider2).get() as FirebaseAnalytics)
  }

  private fun get1(): PostDataViewUtility {
    return PostDataViewUtility(contextProvider.get() as Context, requestManagerProvider.get() as RequestManager, analyticsProvider.get() as AnalyticsTracker)
  }

  override fun get(): Any {
    // Every index other than 0 builds PostDataViewUtility.
    return when (index) {
      0 -> get0() as Any
      else -> get1() as Any
    }
  }
}
