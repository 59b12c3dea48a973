/*
 * Builds one of five kinds of dependency from two untyped providers, chosen by an integer kind
 * fixed at construction. The providers are read only inside get(), and each value is cast to the
 * type the chosen kind expects. A provider pairing that doesn't match the kind therefore fails
 * with a cast error when get() runs, not when the factory is created.
 */
package app.factory

import android.content.Context
import app.callback2.GetImportantInfoContent
import app.importantinfo.model.ImportantInfoContent
import id.belvotra.selfhelp.data.dto.ImportantInfoContentDto
import app.community.CommunityRepository
import app.mapping.Mapper
import app.settings.SettingsStore
import analytics2.AnalyticsTracker
import app.referral.invite.InvalidNumberHandler
import config.RemoteConfig
import id.belvotra.network.createRetrofit
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.feature.community.domain.usecase.FetchLeaderCommunitiesUseCaseImpl
import dagger.internal.Factory
import okhttp3.OkHttpClient

// kind selects which dependency get() builds from the two providers
class ProviderFactory<T>(
    private val clientProvider: javax.inject.Provider<*>,
    private val configProvider: javax.inject.Provider<*>,
    private val kind: Int,
) : Factory<T> {
    override fun get(): T =
        when (kind) {
            0 -> {
                val client = clientProvider.get() as OkHttpClient
                val urlConfig = configProvider.get() as SettingsStore
                // Kinds 0 and 1 differ only in which SettingsStore host feeds createRetrofit:
                // baseUrl here, apiHost for kind 1.
                createRetrofit(urlConfig.baseUrl, client) as T
            }
            1 -> {
                val client = clientProvider.get() as OkHttpClient
                val urlConfig = configProvider.get() as SettingsStore
                createRetrofit(urlConfig.apiHost, client) as T
            }
            // Here the second provider must supply a Mapper over ImportantInfoContentDto lists.
            // The generic part of that cast is unchecked, so a wrong mapper type surfaces only
            // later, when the mapper is used.
            2 -> GetImportantInfoContent(clientProvider.get() as RemoteConfig, configProvider.get() as Mapper<List<ImportantInfoContentDto>, List<ImportantInfoContent>>) as T
            3 -> FetchLeaderCommunitiesUseCaseImpl(
                clientProvider.get() as CommunityRepository,
                configProvider.get() as CommunityProfileRepository,
            ) as T
            else -> InvalidNumberHandler(clientProvider.get() as Context, configProvider.get() as AnalyticsTracker) as T
        }
}
