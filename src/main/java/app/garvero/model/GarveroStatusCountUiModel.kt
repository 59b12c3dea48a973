package app.garvero.model

import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroGroupStatus

/**
 * Holds one count for a single GarveroGroupStatus.
 */
data class GarveroStatusCountUiModel(
    val status: GarveroGroupStatus,
    val count: Int,
)
