/*
 * Reads the referral section layout as JSON from a remote-config key and parses it with Moshi on
 * every call.
 */
package app.referral3

import androidx.fragment.app.EventAndMoshiHelpers
import config.RemoteConfig
import id.belvotra.ui.dynamic_view_component.models.dtos.SectionItemsResponseWrapper

class ReferralSectionsRepository(
    private val remoteConfig: RemoteConfig,
) : SectionRepository {
    override fun fetchSections(): SectionItemsResponseWrapper {
        val jsonConfig = remoteConfig.getString("about_referral_ui_sections")

        val moshi = EventAndMoshiHelpers.newMoshiBuilder().build()

        val adapter = moshi.adapter(SectionItemsResponseWrapper::class.java)

        val sections = adapter.fromJson(jsonConfig)

        // A null parse result becomes an empty section list. Malformed JSON is not caught here, so
        // the exception propagates from fromJson.
        return sections ?: SectionItemsResponseWrapper(emptyList())
    }

}
