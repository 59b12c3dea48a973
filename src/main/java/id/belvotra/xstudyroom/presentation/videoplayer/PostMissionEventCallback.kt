/*
 * Watches a just-enqueued mission request by looking up its WorkInfo LiveData by request id and,
 * once the activity is at least started, attaching the logging observer under the
 * postMissionEventVideo tag.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

internal class PostMissionEventCallback(
    private val activity: YoutubePlayerActivity
) : (WorkManager, OneTimeWorkRequest) -> Unit {
    override fun invoke(workManager: WorkManager, worker: OneTimeWorkRequest) {
        val workInfo = workManager.getWorkInfoByIdLiveData(worker.id)
        activity.lifecycleScope
            .launchWhenStarted(
                postMissionObserver(workInfo, "postMissionEventVideo")
            )
    }
}
