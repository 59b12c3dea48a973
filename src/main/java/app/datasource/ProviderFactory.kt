/*
 * Dagger factory that builds one of several app objects, chosen by an integer type code, and
 * resolves its injected dependencies only inside get(). Codes 0 to 6 take the first constructor
 * argument from provider and the second from dependency, which must itself be a Provider. Any
 * other code builds the encrypted preference store, and 7 is the code the context-holder
 * constructor sets. Nothing is cached here, so every get() call builds again. A dependency of the
 * wrong runtime type shows up only when get() runs, as a ClassCastException.
 */
package app.datasource

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.api2.ReactionService
import app.dispatch.DispatcherProvider
import app.home.sources.ExperimentMapSource
import app.home.sources.TabsSource
import app.mapping.Mapper
import app.prefs.AppUtils
import app.prefs.PreferenceStore
import app.review.mapper.FeaturedReviewMapper
import id.belvotra.socialproduct.data.dto.BriteRiaDto
import id.belvotra.socialproduct.data.dto.ImageDto
import id.belvotra.socialproduct.domain.models.BriteRia
import id.belvotra.socialproduct.domain.models.ImageModel
import app.settings.SettingsStore
import di.providers.AppContextHolder
import repository3.ExperimentRepository
import javax.inject.Provider
import id.belvotra.mapanbalance.usecase.GetBelvotraBalanceDorneDorUseCaseImpl
import id.belvotra.menutile.command.SetExperimentsCommand
import id.belvotra.menutile.model.mapper.ExperimentMapper
import id.belvotra.mission_api.domain.usecases.PostMissionTaskEventUseCaseImpl
import id.belvotra.network.createRetrofit
import id.belvotra.profile.data.respository.UserProfileRepository
import id.belvotra.socialproduct.data.repositories.ReactionRepositoryImpl
import dagger.internal.Factory
import okhttp3.OkHttpClient
import dornedor.DorneDorApi
import repository2.CollectionRepository
import storage.secure.EncryptedPreferenceStore

/**
 * dependency is typed Any because it holds a Provider for codes 0 to 6 but the AppContextHolder
 * itself for the encrypted store.
 */
class ProviderFactory private constructor(
    private val dependency: Any,
    private val provider: Provider<*>,
    private val type: Int,
) : Factory<Any> {
    /**
     * The arguments arrive as provider then dependency and are swapped into the primary
     * constructor's order. The type should be 0 to 6 here, since the else branch casts dependency
     * to AppContextHolder.
     */
    constructor(provider: Provider<*>, dependency: Provider<*>, type: Int) : this(dependency as Any, provider, type)

    // Builds the encrypted preference store from the context holder.
    constructor(dependency: AppContextHolder, provider: Provider<*>) : this(dependency as Any, provider, 7)

    override fun get(): Any {
        // Each numbered branch needs providers of exactly the cast types. For example, type 5
        // expects an OkHttpClient provider plus a SettingsStore provider, and type 0 expects a
        // DorneDorApi provider plus a UserProfileRepository provider.
        return when (type) {
            6 -> ReactionRepositoryImpl(
                provider.get() as ReactionService,
                (dependency as Provider<*>).get() as DispatcherProvider,
            )
            5 -> {
                val okHttpClient = provider.get() as OkHttpClient
                val urlConfig = (dependency as Provider<*>).get() as SettingsStore
                // The base URL is read from the settings store at the moment get() runs.
                createRetrofit(
                    urlConfig.baseUrl,
                    okHttpClient,
                )
            }
            4 -> FeaturedReviewMapper(
                (provider.get() as Mapper<ImageDto, ImageModel>),
                (dependency as Provider<*>).get() as Mapper<BriteRiaDto, BriteRia>,
            )
            3 -> PostMissionTaskEventUseCaseImpl(
                provider.get() as CollectionRepository,
                (dependency as Provider<*>).get() as PreferenceStore,
            )
            2 -> ExperimentMapSource(
                provider.get() as ExperimentRepository,
                (dependency as Provider<*>).get() as ExperimentMapper,
            )
            1 -> SetExperimentsCommand(
                provider.get() as TabsSource,
                (dependency as Provider<*>).get() as DispatcherProvider,
            )
            0 -> {
                GetBelvotraBalanceDorneDorUseCaseImpl(
                    provider.get() as DorneDorApi,
                    (dependency as Provider<*>).get() as UserProfileRepository,
                )
            }
            // Every other type builds the encrypted preference store.
            else -> {
                val preferences = provider.get() as SharedPreferences
                val appContext = dependency as AppContextHolder
                // Locking on the AppUtils class object serializes master-key and file creation
                // with any other code that synchronizes on the same class.
                synchronized(AppUtils::class.java) {
                    val context = appContext.context
                    // The master key is created on the application context with AES-256-GCM.
                    // Preference values are also encrypted with AES-256-GCM, while AES-256-SIV
                    // encrypts key names deterministically, so the same name always maps to the
                    // same stored entry.
                    val builder = MasterKey.Builder(context.applicationContext)
                    builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    val masterKey = builder.build()
                    EncryptedSharedPreferences.create(
                        context.applicationContext,
                        "EncryptedSharedPreferenceFile",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    ) as EncryptedSharedPreferences
                }.let { EncryptedPreferenceStore(it) }
            }
        }
    }
}
