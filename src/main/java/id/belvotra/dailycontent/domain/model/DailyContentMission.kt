/*
 * Immutable record of one mission with its start and end values, status, reward type and points,
 * ordered tasks and a voucher specification; both nested enums carry an UNKNOWN constant beside
 * the named states.
 */
package id.belvotra.dailycontent.domain.model

import app.voucher3.DailyContentMissionVoucherSpec as VoucherSpec

/**
 * Mission model
 */
data class DailyContentMission(
    val id:String,
    val startDate: Long,
    val endDate: Long,
    val status: Status,
    val rewardType: RewardType,
    val rewardPoint: Int,
    val tasks: List<DailyContentMissionTask>,
    val voucherSpec: VoucherSpec
) {
    enum class Status {
        ASSIGNED, IN_PROGRESS, FAILED, COMPLETED, NO_ACTIVE_MISSION, UNKNOWN
    }

    /**
     * Voucher/Point type of reward
     */
    enum class RewardType {
        VOUCHER, POINT, BOTH, UNKNOWN
    }
}
