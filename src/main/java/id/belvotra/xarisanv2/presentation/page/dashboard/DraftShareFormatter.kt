package id.belvotra.xarisanv2.presentation.page.dashboard

import remoteConfig.FeatureFlag

/**
 * Builds the text that shares a draft from the dashboard: the server's share copy as the header,
 * then the period and open-slot lines. Sharing is offered only while its remote flag is on.
 */
class DraftShareFormatter(private val featureFlag: FeatureFlag) {

    fun isEnabled(): Boolean = featureFlag.isEnabled("garvero_draft_share_enabled")

    /** The copy already carries the draft's link; the period is part of the detail below it. */
    fun getShareHeader(period: Int, shareCopy: String): String = shareCopy

    fun getShareDetail(periodText: String, memberText: String): String = "$periodText\n$memberText"

    /** No share picture is configured for drafts: the share goes out as text. */
    fun getShareImageUrl(emptySlot: Int): String = ""
}
