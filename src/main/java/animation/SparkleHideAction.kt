/*
 * Removes the sparkle image from layout once SparkleFadeOutAction's fade has finished.
 */
package animation

import android.view.View
import app.dailycontent2.StepProgressBinding

class SparkleHideAction(val target: StepProgressBinding) : Runnable {
    override fun run() {
        target.ivSparkle.visibility = View.GONE
    }
}
