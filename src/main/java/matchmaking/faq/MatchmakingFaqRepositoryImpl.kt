/*
 * Reads the FAQ JSON from the remote config key "matchmaking_zalvatro_faq" and parses it with a
 * Moshi instance built on each call.
 */
package matchmaking.faq

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper

class MatchmakingFaqRepositoryImpl(private val remoteConfig: RemoteConfig) :
    MatchmakingFaqRepository {
    override fun getFaq(): SectionItemsResponseWrapper {
        val data = remoteConfig.getString("matchmaking_zalvatro_faq")
        val moshi = Moshi.Builder().apply { addAdapters() }.build()
        val jsonAdapter = moshi.adapter(SectionItemsResponseWrapper::class.java)
        // A JSON null yields an empty section list, while malformed JSON makes fromJson throw.
        return jsonAdapter.fromJson(data) ?: SectionItemsResponseWrapper(sectionData = listOf())
    }
}
