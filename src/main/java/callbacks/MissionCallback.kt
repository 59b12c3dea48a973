package callbacks

import id.belvotra.xmission.domain.model.detail.TaskProgress

/** What the ongoing mission list's rows call on their screen: a task card was tapped, or the countdown ended. */
interface MissionCallback {
    fun onTaskBannerClicked(taskProgress: TaskProgress)

    fun refresh()
}
