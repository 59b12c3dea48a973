package app.ui.listener

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import id.belvotra.social.view.DashboardNavigation

/**
 * Hides the dashboard's center-button overlay once its transition completes while the center
 * button is not shown, as the bottom navigation's own overlay does.
 */
class DashboardTransitionListener(private val activity: DashboardNavigation) : MotionLayout.TransitionListener {
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (!activity.centerVisible) {
            motionLayout?.visibility = View.GONE
        }
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
}
