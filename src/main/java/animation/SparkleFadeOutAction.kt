/*
 * Waits 2000 ms, fades the sparkle image to transparent over 500 ms, then hands off to
 * SparkleHideAction.
 */
package animation

import app.dailycontent2.StepProgressBinding

class SparkleFadeOutAction(val target: StepProgressBinding) : Runnable {
    override fun run() {
        target.ivSparkle.animate().alpha(0f).setDuration(500).setStartDelay(2000).withEndAction(
            SparkleHideAction(target)
        ).start()
    }
}
