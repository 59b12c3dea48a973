/*
 * Maps a missions result DTO to a single DailyContentMission, including its task list and voucher
 * spec. Missing strings become empty, missing numbers and dates become 0, and the reward type,
 * mission status and each task status are matched by uppercased name against their enums, falling
 * back to UNKNOWN. A missing mission still produces a mission object holding only these defaults.
 */
package sh

import id.belvotra.dailycontent.data.dto.DailyContentMissionsResultDto
import id.belvotra.dailycontent.domain.model.DailyContentMission
import id.belvotra.dailycontent.domain.model.DailyContentMissionTask
import java.util.Locale
import app.mapping.Mapper
import app.voucher3.DailyContentMissionVoucherSpec

class MissionsResultMapper : Mapper<DailyContentMissionsResultDto, DailyContentMission> {
    override fun map(input: DailyContentMissionsResultDto): DailyContentMission {
        val mission = input.result?.dailyContentMission
        val expirationDate = mission?.endDate ?: 0L
        val id = mission?.id ?: ""
        val startDate = mission?.startDate ?: 0L
        val rewardType = (mission?.rewardType ?: "").uppercase(Locale.ROOT)
        // Matching uses exact constant names after uppercasing, so case differences are ignored,
        // but any other spelling or a null value gives UNKNOWN.
        val type = DailyContentMission.RewardType.values().find { it.name == rewardType }
            ?: DailyContentMission.RewardType.UNKNOWN
        val point = mission?.rewardPoint ?: 0
        val status = (mission?.status ?: "").uppercase(Locale.ROOT)
        val mStatus = DailyContentMission.Status.values().find { it.name == status }
            ?: DailyContentMission.Status.UNKNOWN
        // Tasks keep their DTO order; a null mission or a null task list yields an empty list
        // rather than null.
        val tasks = mission?.tasks?.map {
            DailyContentMissionTask(
                dueDate = it.dueDate ?: 0L,
                id = it.id ?: "",
                progressionSequence = it.progressionSequence ?: 0,
                requiredToNextSequence = it.requiredToNextSequence ?: false,
                rewardPoint = it.rewardPoint ?: 0,
                status = DailyContentMissionTask.Status.values().find { s ->
                    s.name == (it.status ?: "").uppercase(Locale.ROOT)
                } ?: DailyContentMissionTask.Status.UNKNOWN
            )
        } ?: emptyList()
        val voucher = mission?.voucherSpec
        // Built even when the DTO has no voucher spec, in which case it carries an empty service
        // type and a zero amount and expiration date.
        val voucherSpec = DailyContentMissionVoucherSpec(
            serviceType = voucher?.serviceType ?: "",
            rewardMaxAmount = voucher?.rewardMaxAmount ?: 0,
            expirationDate = voucher?.expirationDate ?: 0L
        )
        return DailyContentMission(
            id,
            startDate,
            expirationDate,
            mStatus,
            type,
            point,
            tasks,
            voucherSpec,
        )
    }
}
