/*
 * Logs each mission work state under the given tag; SUCCEEDED and FAILED lines add the worker's
 * output data, and every other state logs just its name, such as RUNNING.
 */
package id.belvotra.xstudyroom.presentation.videoplayer

import androidx.work.WorkInfo
import id.belvotra.toolkit.Logger

internal class PostMissionWorkInfoCallback(
    private val tag: String
) : (WorkInfo) -> Unit {
    override fun invoke(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> Logger.d(
                tag,
                "SUCCESS ${workInfo.outputData}"
            )
            WorkInfo.State.FAILED -> Logger.d(
                tag, "FAILURE ${workInfo.outputData}"
            )
            else -> {
                Logger.d(tag, workInfo.state.toString())
            }
        }
    }
}
