package app.injection2

import android.content.Context
import androidx.room.Room
import app.callback.SyncEventLog
import app.core.TypedProvider
import app.discussion.ProductDiscussionFetcher
import app.di.providers.ProductGalleryResultMapper
import app.dynamic.sections.SuggestionSource
import app.logging.ViewUtils
import app.mapping.Mapper
import app.prefs.SharedPrefsPreferenceStore
import app.productreview.ReviewDiscussionApi
import app.productreview.usecase.ProductReviewFetchUseCase
import app.productreview.usecase.ReviewDetailUseCase
import app.profile.PlaceSearchImpl
import app.referral.about.AboutReferralViewModel
import app.referral3.ReferralSectionsRepository
import app.remote.session.SessionChannelSource
import app.repository.PlacesRepository
import app.social.ProductDiscussionSubmitUseCase
import app.discussion4.ProductDiscussionApi
import analytics.EventRepository
import catalog.inspiration.CatalogInspirationUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfig
import coroutine.TransactionMapper
import database.migration.DatabaseMigrations
import discussion.ProductDiscussionRepository
import id.belvotra.social.database.MSADb
import id.belvotra.voucher.domain.usecases.search.SearchVoucherUseCaseImpl
import promo.PromoConfigImpl
import provider.Provider2
import share.ShareWatermarkFlag
import voucher2.VoucherListApi

@Suppress("UNCHECKED_CAST")
class ServiceProvider(val instance: Any, val id: Int) : TypedProvider {
    // Builds the dependency selected by id from the wrapped provider or module
    override fun get(): Any? {
        return when (id) {
            0 -> {
                val p = (instance as Provider2<SharedPrefsPreferenceStore>).get()
                PrefViewModel(p)
            }
            1 -> {
                val source = (instance as Provider2<SessionChannelSource>).get()
                CatalogInspirationUseCase(source)
            }
            2 -> {
                val repo = (instance as Provider2<EventRepository>).get()
                SyncEventLog(repo)
            }
            3 -> {
                val config = (instance as Provider2<RemoteConfig>).get()
                PromoConfigImpl(config)
            }
            4 -> {
                val mapper = (instance as Provider2<Mapper>).get()
                ProductGalleryResultMapper(mapper)
            }
            5 -> {
                val api = (instance as Provider2<ReviewDiscussionApi>).get()
                ReviewDetailUseCase(api)
            }
            6 -> {
                val api = (instance as Provider2<ReviewDiscussionApi>).get()
                ProductReviewFetchUseCase(api)
            }
            7 -> {
                val pref = (instance as Provider2<SharedPrefsPreferenceStore>).get()
                pref.getLanguage() ?: ""
            }
            8 -> {
                val repo = (instance as Provider2<PlacesRepository>).get()
                PlaceSearchImpl(repo)
            }
            9 -> {
                val config = (instance as Provider2<RemoteConfig>).get()
                ReferralSectionsRepository(config)
            }
            10 -> {
                val source = (instance as Provider2<SuggestionSource>).get()
                AboutReferralViewModel(source)
            }
            11 -> {
                val context = (instance as Provider2<Context>).get()
                val builder = Room.databaseBuilder(context, MSADb::class.java, "")
                builder.fallbackToDestructiveMigration()
                builder.addMigrations(
                    DatabaseMigrations.MIGRATION_4_5,
                    DatabaseMigrations.MIGRATION_5_6,
                    DatabaseMigrations.MIGRATION_6_7
                )
                builder.build()
            }
            12 -> {
                val api = (instance as Provider2<ProductDiscussionApi>).get()
                ProductDiscussionFetcher(api)
            }
            13 -> {
                val repo = (instance as Provider2<ProductDiscussionRepository>).get()
                ProductDiscussionSubmitUseCase(repo)
            }
            14 -> {
                val config = (instance as Provider2<RemoteConfig>).get()
                ShareWatermarkFlag(config)
            }
            15 -> {
                val api = (instance as Provider2<VoucherListApi>).get()
                SearchVoucherUseCaseImpl(api)
            }
            else -> {
                instance as TransactionMapper
                FirebaseRemoteConfig.getInstance().also { ViewUtils.configure(it) }
            }
        }
    }
}
