/*
 * Dagger factory that builds one of several dependencies from a single wrapped object, chosen by
 * an integer id. For most ids, the wrapped object is a javax Provider whose value is fetched and
 * passed into a new instance. Id 7 returns the stored language string, id 11 builds the social
 * Room database, and any other id returns the Firebase remote config singleton. Aside from id 7,
 * ids 0 through 15 construct a new object on every get call.
 */
package app.injection2

import android.content.Context
import androidx.room.Room
import app.callback.SyncEventLog
import dagger.internal.Factory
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
import repository.ProductDiscussionRepository
import id.belvotra.social.database.MSADb
import id.belvotra.product_review.data.dto.ValleVelDto
import id.belvotra.socialproduct.domain.models.ValleVel
import id.belvotra.voucher.domain.usecases.search.SearchVoucherUseCaseImpl
import promo.PromoConfigImpl
import javax.inject.Provider
import share.ShareWatermarkFlag
import voucher2.VoucherListApi

/**
 * Because of the unchecked casts, instance must match the type its id expects; a wrong pairing
 * only fails at get time, with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ServiceProvider(val instance: Any, val id: Int) : Factory<Any> {
    // Builds the dependency selected by id from the wrapped provider or module
    override fun get(): Any? {
        return when (id) {
            0 -> {
                val p = (instance as Provider<SharedPrefsPreferenceStore>).get()
                PrefViewModel(p)
            }
            1 -> {
                val source = (instance as Provider<SessionChannelSource>).get()
                CatalogInspirationUseCase(source)
            }
            2 -> {
                val repo = (instance as Provider<EventRepository>).get()
                SyncEventLog(repo)
            }
            3 -> {
                val config = (instance as Provider<RemoteConfig>).get()
                PromoConfigImpl(config)
            }
            4 -> {
                val mapper = (instance as Provider<Mapper<ValleVelDto, List<ValleVel>>>).get()
                ProductGalleryResultMapper(mapper)
            }
            5 -> {
                val api = (instance as Provider<ReviewDiscussionApi>).get()
                ReviewDetailUseCase(api)
            }
            6 -> {
                val api = (instance as Provider<ReviewDiscussionApi>).get()
                ProductReviewFetchUseCase(api)
            }
            7 -> {
                val pref = (instance as Provider<SharedPrefsPreferenceStore>).get()
                // A null language becomes an empty string, so this case never returns null.
                pref.getLanguage() ?: ""
            }
            8 -> {
                val repo = (instance as Provider<PlacesRepository>).get()
                PlaceSearchImpl(repo)
            }
            9 -> {
                val config = (instance as Provider<RemoteConfig>).get()
                ReferralSectionsRepository(config)
            }
            10 -> {
                val source = (instance as Provider<SuggestionSource>).get()
                AboutReferralViewModel(source)
            }
            11 -> {
                val context = (instance as Provider<Context>).get()
                // The database file is named msa_social_db, and each call here creates a new
                // database object for that file.
                val builder = Room.databaseBuilder(context, MSADb::class.java, "msa_social_db")
                // If no migration path covers the installed schema version, Room drops and
                // recreates the tables instead of failing, so their data is lost.
                builder.fallbackToDestructiveMigration()
                // These explicit migrations carry data step by step across versions 4 to 7, and
                // Room uses them instead of the destructive fallback where they apply.
                builder.addMigrations(
                    DatabaseMigrations.MIGRATION_4_5,
                    DatabaseMigrations.MIGRATION_5_6,
                    DatabaseMigrations.MIGRATION_6_7
                )
                builder.build()
            }
            12 -> {
                val api = (instance as Provider<ProductDiscussionApi>).get()
                ProductDiscussionFetcher(api)
            }
            13 -> {
                val repo = (instance as Provider<ProductDiscussionRepository>).get()
                ProductDiscussionSubmitUseCase(repo)
            }
            14 -> {
                val config = (instance as Provider<RemoteConfig>).get()
                ShareWatermarkFlag(config)
            }
            15 -> {
                val api = (instance as Provider<VoucherListApi>).get()
                SearchVoucherUseCaseImpl(api)
            }
            else -> {
                // Ids outside 0 to 15, negative ones included, land here; the cast only checks
                // that instance is a TransactionMapper and throws otherwise.
                instance as TransactionMapper
                // Returns the shared Firebase remote config instance, calling ViewUtils.configure
                // on it each time this branch runs.
                FirebaseRemoteConfig.getInstance().also { ViewUtils.configure(it) }
            }
        }
    }
}
