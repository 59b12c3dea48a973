package listener

import id.belvotra.xmission.domain.model.detail.TaskProgress

/** What a finished mission's task card calls on its screen when it is tapped. */
interface TaskItemListener {
    fun onTaskClicked(taskProgress: TaskProgress)
}
