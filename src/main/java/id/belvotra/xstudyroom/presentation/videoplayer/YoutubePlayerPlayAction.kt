/*
 * Posts the watched-video mission event on play, at most once per activity instance.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import id.belvotra.mission_api.utils.worker.PostMissionEventWorker

internal class YoutubePlayerPlayAction(
    private val activity: YoutubePlayerActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.missionPending) {
            activity.courseItem?.let {
                PostMissionEventWorker.WorkRequestHelper.enqueueWork(
                    PostMissionEventWorker.WorkRequestHelper.buildWorkRequest(
                        "postMissionEventVideo",
                        "WatchedVideo-${it.id.orEmpty()}",
                        null
                    ),
                    activity.applicationContext,
                    PostMissionEventCallback(activity)
                )
                // Cleared only inside the let, so a press while courseItem is null leaves later
                // presses free to post; id 42 gives WatchedVideo-42.
                activity.missionPending = false
            }
        }
    }
}
