/*
 * Converts a mission detail response into the MissionDetail model by mapping the nested mission's
 * reward descriptions, tasks and achieved rewards. Every task status gets the same expiry flag,
 * which isBeforeExpiry computes from the mission's server time and expiration time. Both
 * completion progress and each task's current status read the first entry of the task's statuses,
 * so every task must carry at least one status.
 */
package app.mission.mapper

import id.belvotra.mission_api.domain.RewardType
import id.belvotra.xmission.data.dto.detail.MissionDetailResponse
import id.belvotra.xmission.domain.MissionStatus
import id.belvotra.xmission.domain.TaskStatus
import id.belvotra.xmission.domain.model.detail.AccumulativeReward
import id.belvotra.xmission.domain.model.detail.TaskProgress
import app.mapping.Mapper
import app.mission2.MissionDetail
import app.util.AppUtils
import java.text.ParseException
import java.util.Locale

class MissionDetailMapper : Mapper<MissionDetailResponse, MissionDetail> {
    override fun map(input: MissionDetailResponse): MissionDetail {
        val missionDto = input.result.mission

        // Reward descriptions keep only the raw type string, while task rewards below also get a
        // parsed RewardType.
        val accumulativeRewards = missionDto.rewardDescriptions.map {
            AccumulativeReward(it.summary, it.description, it.type)
        }

        // A task's current status is built from its first status entry. Its action type is
        // upper-cased in the default locale and matched against ActionType constant names, and it
        // falls back to DEFAULT when no name matches. A null drawer stays null.
        val taskProgresses = missionDto.taskProgress.map { item ->
            TaskProgress(
                item.summary,
                item.sequenceNumber,
                item.image,
                item.deeplink,
                item.event,
                item.statuses.map {
                    // The expiry flag depends only on mission-level times, so all statuses in the
                    // mission share one value.
                    TaskProgress.Status(
                        TaskStatus.parse(it.status), it.eventDatetime, isBeforeExpiry(
                            missionDto.currentServerDatetime, missionDto.expirationDatetime
                        )
                    )
                },
                item.rewards.map {
                    TaskProgress.Reward(
                        RewardType.parseType(it.type), it.type, it.value, it.display
                    )
                },
                item.remark,
                missionDto.bannerBackground,
                TaskProgress.Status(
                    TaskStatus.parse(item.statuses.first().status),
                    item.statuses.first().eventDatetime,
                    isBeforeExpiry(missionDto.currentServerDatetime, missionDto.expirationDatetime)
                ),
                item.actionType.uppercase(Locale.getDefault()).let { action ->
                    TaskProgress.ActionType::class.java.enumConstants?.find { it.name == action }
                } ?: TaskProgress.ActionType.DEFAULT,
                item.drawer?.let { j ->
                    TaskProgress.Drawer(
                        j.banner, j.description, j.highlight, TaskProgress.Drawer.Button(
                            j.button.text, j.button.deeplink
                        )
                    )
                }
            )
        }

        // first() throws NoSuchElementException when a task's statuses list is empty.
        val completed = input.result.mission.taskProgress.filter {
            it.statuses.first().status.let {
                TaskStatus.parse(it) == TaskStatus.Type.COMPLETED
            }
        }
        // For example, three tasks where two have a first status that parses to COMPLETED give
        // MissionProgress(2, 3).
        val progress = MissionDetail.MissionProgress(
            completed.size, input.result.mission.taskProgress.size
        )

        val rewardsAchieved = input.result.mission.rewardAchieved.map {
            TaskProgress.Reward(
                RewardType.parseType(it.type),
                it.type,
                it.value,
                it.display
            )
        }

        return MissionDetail(
            missionDto.id,
            missionDto.summary,
            missionDto.persuasiveSentence,
            missionDto.expirationDatetime,
            missionDto.currentServerDatetime,
            accumulativeRewards,
            taskProgresses,
            progress,
            rewardsAchieved,
            MissionStatus.Type::class.java.enumConstants?.find {
                // A status with no matching MissionStatus.Type name maps to UNKNOWN.
                it.name == input.result.mission.status.uppercase(Locale.ROOT)
            } ?: MissionStatus.Type.UNKNOWN,
            input.result.mission.completedTasks,
            input.result.mission.completedDatetime
        )
    }

    companion object {

        @JvmStatic
        fun isBeforeExpiry(
            currServerDate: String, expDate: String
        ): Boolean {
            try {
                // The 'Z' is matched as a literal character rather than parsed as a zone, so the
                // next line's UTC setting decides how both timestamps are read.
                val format = AppUtils.createLocaleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                format.timeZone = AppUtils.getUtcTimeZone()

                val currentServerDatetime = format.parse(currServerDate)
                val expirationDatetime = format.parse(expDate)

                // before is strict, so equal server and expiration times count as expired.
                return currentServerDatetime?.before(expirationDatetime) ?: false
            } catch (e: ParseException) {
                // Unparseable dates are treated as expired
            }
            return false
        }
    }
}
