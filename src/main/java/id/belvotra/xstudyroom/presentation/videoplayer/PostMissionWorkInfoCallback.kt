package id.belvotra.xstudyroom.presentation.videoplayer

import androidx.work.WorkInfo
import app.util.AppUtils

/**
 * Logs each work state change under the given tag; the succeeded and failed states also log the
 * worker's output data.
 */
internal class PostMissionWorkInfoCallback(
    private val tag: String
) : (WorkInfo) -> Unit {
    override fun invoke(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> AppUtils.d(
                tag,
                "SUCCESS ${workInfo.outputData}"
            )
            WorkInfo.State.FAILED -> AppUtils.d(
                tag, "FAILURE ${workInfo.outputData}"
            )
            else -> {
                AppUtils.d(tag, workInfo.state.toString())
            }
        }
    }
}
