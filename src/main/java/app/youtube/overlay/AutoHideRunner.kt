/*
 * Delayed task that hides the controls after seeking ends, unless the screen is stopped or a touch
 * or seek is under way.
 */
package app.youtube.overlay

import androidx.lifecycle.Lifecycle

class AutoHideRunner(private val controls: YouTubePlayerControls) : Runnable {
    override fun run() {
        if (controls.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !controls.isUserInteracting && !controls.isSeeking) {
            controls.setControlsVisible(false)
        }
    }
}
