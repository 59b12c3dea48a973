package app.factory

import android.content.Context
import app.callback2.GetImportantInfoContent
import app.callback2.ImportantInfoContentUiModel
import app.community.CommunityRepository
import app.mapping.Mapper
import app.settings.SettingsStore
import analytics2.AnalyticsTracker
import app.referral.invite.InvalidNumberHandler
import config.RemoteConfig
import id.belvotra.network.createRetrofit
import id.belvotra.social.database.community.CommunityProfileRepository
import id.belvotra.social.feature.community.domain.usecase.FetchLeaderCommunitiesUseCaseImpl
import app.core.c_2
import ra0.t_2

// kind selects which dependency get() builds from the two providers
class ProviderFactory<T>(
    private val clientProvider: fa0.a_2<*>,
    private val configProvider: fa0.a_2<*>,
    private val kind: Int,
) : c_2<T> {
    /**
     * Each kind expects its own provider types; the casts are unchecked, so a provider of the
     * wrong type fails with ClassCastException only when get() runs for that kind.
     */
    override fun get(): T =
        when (kind) {
            0 -> {
                val client = clientProvider.get() as t_2
                val urlConfig = configProvider.get() as SettingsStore
                // Kinds 0 and 1 differ only in which SettingsStore URL they pass, so both builders
                // share one client type.
                createRetrofit(urlConfig.baseUrl(), client) as T
            }
            1 -> {
                val client = clientProvider.get() as t_2
                val urlConfig = configProvider.get() as SettingsStore
                createRetrofit(urlConfig.alternateBaseUrl(), client) as T
            }
            2 -> GetImportantInfoContent(clientProvider.get() as RemoteConfig, configProvider.get() as Mapper<String, ImportantInfoContentUiModel>) as T
            3 -> FetchLeaderCommunitiesUseCaseImpl(
                clientProvider.get() as CommunityRepository,
                configProvider.get() as CommunityProfileRepository,
            ) as T
            else -> InvalidNumberHandler(clientProvider.get() as Context, configProvider.get() as AnalyticsTracker) as T
        }
}
