/*
 * Delayed task that hides the controls after a touch gesture ends, unless the screen is stopped or
 * interaction has resumed.
 */
package app.youtube.overlay

import androidx.lifecycle.Lifecycle

class AutoHideTask(private val controls: YouTubePlayerControls) : Runnable {
    override fun run() {
        if (controls.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && !controls.isUserInteracting && !controls.isSeeking) {
            controls.setControlsVisible(false)
        }
    }
}
