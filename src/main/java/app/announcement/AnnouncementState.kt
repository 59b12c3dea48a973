/*
 * Two possible announcement outcomes, a winner or a refund, each wrapping its own UI model.
 */
package app.announcement

import id.belvotra.xarisanv2.domain.model.arisanannouncement.RefundUiModel
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel

sealed class AnnouncementState {
    data class Winner(val data: WinnerUiModel) : AnnouncementState()
    data class Refund(val data: RefundUiModel) : AnnouncementState()
}
