/*
 * Holds one group's detail data and works out, once per instance, whether the group is active and
 * which sequences are current or in progress.
 */
package garvero

import id.belvotra.xarisanv2.domain.model.arisandetail.SequenceUiModel

data class GarveroDetailUiModel(
    val groupId: String,
    val groupCode: String,
    val sequences: List<SequenceUiModel>,
    val voucherUser: List<VoucherUiModel>?,
    val bonusAmount: Long,
    val refundAmount: Long?,
    val garveroStatus: String,
    val groupName: String,
    val garveroLeaderAddress: String,
    val garveroLeaderName: String,
    val createdAt: String,
    val cancelButtonShown: Boolean
) {
    /**
     * Because these derived values are declared in the class body, they are left out of equals,
     * hashCode, toString and copy, and each new instance recomputes them.
     */
    val isActive =
        GarveroStatus.GarveroStatusHelper.parse(garveroStatus) == GarveroStatus.ActiveStatus

    /**
     * Takes the first sequence in list order whose resolved status is inactive, payment open or
     * overdue, and is null when none matches or the list is empty.
     */
    val currentSequence =
        sequences.firstOrNull { seq ->
            val status = seq.resolveStatus()
            status == SequenceStatus.InactiveSequence ||
                    status == SequenceStatus.PaymentOpenSequence ||
                    status == SequenceStatus.OverdueSequence
        }

    val inProgressSequence =
        sequences.firstOrNull {
            it.resolveStatus() == SequenceStatus.PaymentInProgressSequence
        }
}
