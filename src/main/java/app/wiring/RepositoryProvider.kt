/*
 * Builds either an event analytics fan-out or a reply-discussion repository, depending on which
 * constructor created the provider. The first constructor sets factoryId to 0 and stores an
 * AppUtils module plus five providers, the last a CoroutineScopeProvider. The second sets
 * factoryId to 1 and keeps its sixth provider in the module field. On each call, get() reads the
 * providers it needs and casts them, so callers must pass providers in exactly the order the
 * matching branch expects.
 */
package app.wiring

import analytics2.AnalyticsTracker
import app.analytic.di.AnalyticComponentImpl
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import discussion.api.DiscussionRepliesApi
import discussion.api.ProductDiscussionApi
import id.belvotra.analytic.eventanalytics.BelvotraEventAnalyticsImpl
import id.belvotra.social2.data.repository.reply.ReplyDiscussionRepositoryImpl
import javax.inject.Provider
import app.mapping.Mapper
import app.prefs.AppUtils
import discussion.DiscussionRepliesStore
import id.belvotra.social2.data.dto.ProductReplyDiscussionDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionDetailDto
import id.belvotra.social2.data.dto.discussion_replies.DiscussionRepliesDto
import id.belvotra.social2.domain.model.ProductDiscussion
import post.ProductReplyDiscussion

class RepositoryProvider : Factory<Any> {

  /**
   * This holds the AppUtils module for factoryId 0, or the sixth provider for factoryId 1. get()
   * casts it accordingly.
   */
  val module: Any
  val firstProvider: Provider<*>
  val secondProvider: Provider<*>
  val thirdProvider: Provider<*>
  val fourthProvider: Provider<*>
  val fifthProvider: Provider<*>
  /**
   * The value never changes after construction: 0 comes from the analytics constructor and 1 from
   * the repository constructor.
   */
  val factoryId: Int

  constructor(
    module: AppUtils,
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    fifthProvider: AnalyticComponentImpl.CoroutineScopeProvider
  ) {
    this.factoryId = 0
    this.module = module
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    this.thirdProvider = thirdProvider
    this.fourthProvider = fourthProvider
    this.fifthProvider = fifthProvider
  }

  constructor(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    fourthProvider: Provider<*>,
    fifthProvider: Provider<*>,
    sixthProvider: Provider<*>,
  ) {
    this.factoryId = 1
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    this.thirdProvider = thirdProvider
    this.fourthProvider = fourthProvider
    this.fifthProvider = fifthProvider
    // There is no sixth provider field, so the provider is kept in module. The else branch of
    // get() casts it back to Provider.
    this.module = sixthProvider
  }

  override fun get(): Any = when(factoryId) {
    0 -> {
      val module = module as AppUtils
        val growthAnalyticsAdapter = firstProvider.get() as AnalyticsTracker
        val appsFlyerAdapter = secondProvider.get() as AnalyticsTracker
        val insiderAnalyticsAdapter = thirdProvider.get() as AnalyticsTracker
        val firebaseAnalyticsAdapter = fourthProvider.get() as AnalyticsTracker
        val appScope = fifthProvider.get() as CoroutineScope
        // Construction holds a lock on the BelvotraEventAnalyticsImpl class, so concurrent get()
        // calls create instances one at a time. The provider reads above happen outside the lock.
        synchronized(BelvotraEventAnalyticsImpl::class.java) {
          BelvotraEventAnalyticsImpl(
            setOf(
              appsFlyerAdapter,
              growthAnalyticsAdapter,
              insiderAnalyticsAdapter,
              firebaseAnalyticsAdapter,
            ),
            appScope
          )
        }
    }
    else -> {
      val productDiscussionApi = firstProvider.get() as ProductDiscussionApi
      val repliesMapper = secondProvider.get() as Mapper<ProductReplyDiscussionDto, ProductReplyDiscussion>
      val mapper = thirdProvider.get() as Mapper<DiscussionRepliesDto, List<ProductReplyDiscussion>>
      val discussionApi = fourthProvider.get() as DiscussionRepliesApi
      val localDataSource = fifthProvider.get() as DiscussionRepliesStore
      // The five provider reads above happen in constructor order, and the sixth value comes from
      // the provider stored in module.
      ReplyDiscussionRepositoryImpl(
        productDiscussionApi,
        repliesMapper,
        mapper,
        discussionApi,
        localDataSource,
        (module as Provider<*>).get() as Mapper<DiscussionDetailDto, ProductDiscussion>,
      )
    }
  }
}
