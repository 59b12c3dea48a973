/*
 * Builder that fills an info panel with a fixed title, a description and a clickable link. Each
 * with* call stores one value and returns the builder, and build() then resolves the texts and
 * wires the click. A click logs an analytics event and, when a fragment manager is set, opens a
 * SimpleTextHtmlBs sheet with the terms text.
 */
package id.belvotra.xarisanv2.presentation.ui

import analytics2.AnalyticsTracker
import androidx.fragment.app.FragmentManager
import androidx.core.os.bundleOf
import app.common.ComponentProvider
import config.RemoteConfig
import id.belvotra.analytic.model.Event
import id.belvotra.ui.molecule.MsInfoPanelView
import id.belvotra.ui.widget.bottomsheet.SimpleTextHtmlBs

class BonusInformationPanelBuilder(private val infoPanel: MsInfoPanelView) {

    var description: String? = null
    var tncText: String? = null

    var stringResolver: RemoteConfig? = null

    var analytics: AnalyticsTracker? = null
    var fragmentManager: FragmentManager? = null

    fun withTnCText(tncText: String?) = apply { this.tncText = tncText }

    fun withDescription(description: String?) = apply { this.description = description }

    fun withAnalyticsTracker(analytics: AnalyticsTracker?) = apply { this.analytics = analytics }

    fun withFragmentManager(fragmentManager: FragmentManager?) = apply { this.fragmentManager = fragmentManager }

    fun build() {
        // The fallback order is the explicit value, then the remote config entry, then an empty
        // string. A null stringResolver goes straight to the empty string.
        val description = description
            ?: stringResolver?.getString("mum_benefit_info_section")
            ?: ""

        val tnc = tncText
            ?: stringResolver?.getString("mum_benefit_tnc_drawer")
            ?: ""

        infoPanel.setTitle("Perhatian")
        infoPanel.setDescription(description)

        // tnc is captured at this point, so a withTnCText call after build() does not change the
        // sheet until build() runs again.
        ComponentProvider.setupLinkClicks(infoPanel.descTextView) {
            analytics?.trackEvent(Event("MumBenefitTncClicked"))

            fragmentManager?.let {
                SimpleTextHtmlBs().apply {
                    arguments = bundleOf("extra_text_content" to tnc)
                }.showSafely(it)
            }
        }
    }
}
