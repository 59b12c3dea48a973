/*
 * Wraps a slide-up of one view as a Runnable so it can be posted and run later, passing the delay
 * and finish callback through.
 */
package app.ui

import android.view.View
import app.logging.ViewUtils

class SlideUpRunnable(private val view: View, private val delayMillis: Long, private val onFinished: () -> Unit) : Runnable {
    override fun run() {
        ViewUtils.slideUp(view, delayMillis, onFinished)
    }
}
