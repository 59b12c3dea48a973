/*
 * Provides onboarding data from two sources. FAQ sections are parsed from a JSON string in remote
 * config. An acceptance flag is sent through the matchmaking API, and the result is wrapped by
 * safeApiCall. The FAQ read is synchronous, while the acceptance call suspends.
 */
package id.belvotra.xmatchmaking.data.repository.bravomex_onboarding

import id.belvotra.network.safeApiCall
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper
import id.belvotra.xmatchmaking.data.dto.bravomex_onboarding.AcceptBravomexRequestRequest
import app.mapping.ApiResult
import app.matchmaking.api.MatchmakingApi
import com.squareup.moshi.Moshi
import config.RemoteConfig
import onboarding.HelpDependency

class BravomexOnboardingRepositoryImpl(
    private val remoteConfig: RemoteConfig,
    private val xMatchMakingService: MatchmakingApi
) : HelpDependency {

    override fun getBravomexFaqSections(): SectionItemsResponseWrapper {
        val data = remoteConfig.getString("bravomex_faq_ui_sections")
        // A new Moshi with the extra adapters is built on every call, and a JSON null falls back
        // to an empty section list.
        return Moshi.Builder().apply { addAdapters() }.build()
            .adapter(SectionItemsResponseWrapper::class.java)
            .fromJson(data) ?: SectionItemsResponseWrapper(emptyList())
    }

    override suspend fun patchBravomexRequestAcceptance(): ApiResult<Unit> = safeApiCall {
        xMatchMakingService.acceptBravomexRequest(AcceptBravomexRequestRequest(true))
    }

}
