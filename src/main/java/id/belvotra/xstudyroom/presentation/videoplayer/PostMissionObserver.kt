/*
 * Builds a coroutine block that forwards every WorkInfo update to PostMissionWorkInfoCallback;
 * observeForever ignores lifecycle, so the observer detaches itself only when the work reaches a
 * finished state.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope

internal fun postMissionObserver(
    workInfo: LiveData<WorkInfo>,
    tag: String
): suspend CoroutineScope.() -> Unit = {
    val callback = PostMissionWorkInfoCallback(tag)
    workInfo.observeForever(object : Observer<WorkInfo> {
        override fun onChanged(value: WorkInfo) {
            callback.invoke(value)
            if (value.state.isFinished) workInfo.removeObserver(this)
        }
    })
}
