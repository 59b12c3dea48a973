package id.belvotra.xstudyroom.presentation.videoplayer

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The callback is registered with observeForever, so it is not tied to any lifecycle.
 */
internal fun postMissionObserver(
    workInfo: LiveData<WorkInfo>,
    tag: String
): suspend CoroutineScope.() -> Unit = {
    workInfo.observeForever(PostMissionWorkInfoCallback(tag)::invoke)
}
