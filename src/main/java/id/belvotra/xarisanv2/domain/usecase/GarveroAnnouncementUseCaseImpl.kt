/*
 * Picks which announcement, if any, to show for a list of sequences. It takes the last sequence
 * flagged showWinner and asks the session repository about that id under the announcement key. If
 * the answer is false, it maps the sequence's status to a winner or refund state. That work runs
 * on the io dispatcher, while persist forwards an id to refreshSession on the caller's dispatcher.
 */
package id.belvotra.xarisanv2.domain.usecase

import app.announcement.AnnouncementState
import garvero.SequenceStatus
import currency.CurrencyFormatter
import app.dispatch.DispatcherProvider
import id.belvotra.xarisanv2.domain.model.arisanannouncement.RefundUiModel
import id.belvotra.xarisanv2.domain.model.arisanannouncement.WinnerUiModel
import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel
import kotlinx.coroutines.withContext
import app.di.providers2.SequenceRepository
import app.session.SessionRepository

class GarveroAnnouncementUseCaseImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val keyToggleRepository: SessionRepository
): SequenceRepository {

    override suspend fun calculateSequence(sequence: List<SequenceUiModel>): AnnouncementState? {
        return withContext(dispatcherProvider.io()) {
            // lastOrNull follows list order, so with flags [true, false, true] the third sequence
            // is used. An empty list, or one with no flagged entry, returns null before any
            // repository call.
            val showWinnerSequence = sequence.lastOrNull { it.showWinner } ?: return@withContext null
            // A true result for this sequence id under the "GarveroAnnouncement" key suppresses the
            // announcement entirely.
            val isShow = keyToggleRepository.checkCredentials(showWinnerSequence.id, "GarveroAnnouncement")
            if (isShow) {
                return@withContext null
            }

            // Only two statuses produce a state and every other status returns null, so callers
            // must treat null as nothing to announce.
            return@withContext when (showWinnerSequence.resolveStatus()) {
                SequenceStatus.OrderConfirmedSequence -> {
                    AnnouncementState.Winner(
                        WinnerUiModel(
                            sequenceId = showWinnerSequence.id,
                            memberName = showWinnerSequence.memberName,
                            itemImageUrl = showWinnerSequence.item.largeImgUrl,
                            sequenceNumber = showWinnerSequence.number,
                            itemName = showWinnerSequence.item.name
                        )
                    )
                }

                // The refund amount is passed through CurrencyFormatter.format before it is stored
                // in RefundUiModel.
                SequenceStatus.RefundedSequence -> {
                    AnnouncementState.Refund(
                        RefundUiModel(
                            sequenceId = showWinnerSequence.id,
                            memberName = showWinnerSequence.memberName,
                            itemName = showWinnerSequence.item.name,
                            refundAmount = CurrencyFormatter.format(showWinnerSequence.refundAmount)
                        )
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Only the id is passed on. The "GarveroAnnouncement" key used in the check above is not passed
     * here.
     */
    override suspend fun persist(id: String) {
        // This call is not wrapped in withContext, unlike calculateSequence, so it runs on
        // whatever dispatcher the caller uses.
        keyToggleRepository.refreshSession(id)
    }
}
