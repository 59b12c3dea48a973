/*
 * A single Dagger Factory whose ordinal picks which of 13 objects get() returns, all built from
 * one Provider<Any>. Each get() calls factory.get() once and casts the result to the type the
 * chosen branch needs, so a provider of the wrong type fails with ClassCastException. Ordinals 4
 * and 9 return the result of a call on the provided object rather than a constructor result, and
 * they pass it through checkNotNullFromProvides first. Any ordinal outside 0 to 11 builds a
 * VoucherCountRepositoryImpl.
 */
package app.belvotra.core

import autopost.di.AutoPostKeyToggleChecker
import app.autopost.AutoPostKeyService
import app.logging.NullCheckAndViewHelpers
import profileApi.ProfileApi
import app.catalog.remote.CatalogDataSourceImpl
import app.community.CommunityRepository
import config.RemoteConfig
import app.discussion2.ReplyDiscussionDelegate
import app.dispatch.DispatcherProvider
import events.TrackQueue
import analytics.EventSyncTask
import id.belvotra.menutile.command.FilterShowAbleTilesCommand
import id.belvotra.social.database.MSADb
import app.callback2.GetImportantInfoVisibility
import app.mapping.Mapper
import dagger.internal.Factory
import retrofit2.Retrofit
import community.data.PostSearchStore
import app.prefs.PreferenceStore
import app.discussion4.ProductDiscussionApi
import app.productreview.ProductReviewRepository
import remote.ShopApi
import app.mapping2.ProductDiscussionsMapper
import id.belvotra.socialproduct.data.dto.ReviewDto
import id.belvotra.socialproduct.domain.models.FeaturedReview
import app.productreview.usecase.ReviewPageUseCase
import voucher2.VoucherApi
import app.voucher2.VoucherCountRepositoryImpl

class ServiceFactory(
    val factory: javax.inject.Provider<Any>,
    val ordinal: Int,
) : Factory<Any> {

    override fun get(): Any =
        when (ordinal) {
            // For example, ServiceFactory(storeProvider, 0).get() returns a new tracker that reads
            // from whatever PreferenceStore storeProvider supplies.
            0 -> BelvotraInsiderTracker(factory.get() as PreferenceStore)
            1 -> CatalogDataSourceImpl(factory.get() as ShopApi)
            2 -> ProductDiscussionsMapper(factory.get() as Mapper<ReviewDto, FeaturedReview>)
            3 -> AutoPostKeyToggleChecker(factory.get() as AutoPostKeyService)
            4 -> {
                // Retrofit.create builds the ProfileApi implementation from the provided Retrofit
                // on every get().
                val casService = (factory.get() as Retrofit).create(ProfileApi::class.java)
                NullCheckAndViewHelpers.checkNotNullFromProvides(casService)
                casService
            }
            5 -> EventSyncTask(factory.get() as TrackQueue)
            6 -> FilterShowAbleTilesCommand(factory.get() as DispatcherProvider)
            7 -> ReviewPageUseCase(factory.get() as ProductReviewRepository)
            8 -> GetImportantInfoVisibility(factory.get() as RemoteConfig)
            9 -> {
                // briteRiaDao() is called again on every get(), on whichever MSADb the factory
                // returns.
                val dao = (factory.get() as MSADb).briteRiaDao()
                NullCheckAndViewHelpers.checkNotNullFromProvides(dao)
                dao
            }
            10 -> PostSearchStore(factory.get() as CommunityRepository)
            11 -> ReplyDiscussionDelegate(factory.get() as ProductDiscussionApi)
            else -> VoucherCountRepositoryImpl(factory.get() as VoucherApi)
        }
}
