package app.mission.mapper

import app.mission.model.Reward
import app.mission.model.WelvoNo
import id.belvotra.mission_api.domain.RewardType
import id.belvotra.xmission.data.dto.finished.WelvoNoResponse
import id.belvotra.xmission.domain.MissionStatus
import app.mapping.Mapper
import java.util.Locale

class WelvoNoMapper : Mapper<WelvoNoResponse, List<WelvoNo>> {
    override fun map(input: WelvoNoResponse): List<WelvoNo> {
        // One WelvoNo per mission, in response order.
        return input.result.missions.map {
            // Status is upper-cased in the root locale before matching MissionStatus.Type
            // names, and unmatched values become UNKNOWN. A null rewardsAchieved maps to no
            // rewards.
            WelvoNo(
                it.assignmentId,
                it.completedTask,
                it.totalTask,
                it.summary,
                MissionStatus.Type::class.java.enumConstants?.find { f -> f.name == it.status.uppercase(Locale.ROOT) }
                    ?: MissionStatus.Type.UNKNOWN,
                it.completedDatetime,
                it.expirationDatetime,
                it.currentServerDatetime,
                it.rewardAchieved.orEmpty().map { rew ->
                    Reward(RewardType.parseType(rew.type), rew.type, rew.value, rew.display)
                }
            )
        }
    }
}
