package typefactory

import app.mission2.MissionDetail
import id.belvotra.xmission.domain.model.detail.TaskProgress
import viewholder.DiscussionViewHolderFactory

/**
 * The view types of the mission detail list: the mission summary, its progress stepper, the task
 * cards and their status labels. Each item calls its visit before naming its layout.
 */
interface TypeFactory : DiscussionViewHolderFactory {
    fun visit(missionDetail: MissionDetail)

    fun visit(missionProgress: MissionDetail.MissionProgress)

    fun visitTaskProgress(taskProgress: TaskProgress)

    fun visitStatus(status: TaskProgress.Status)
}
