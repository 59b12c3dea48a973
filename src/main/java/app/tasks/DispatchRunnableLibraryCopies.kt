// app.tasks.DispatchRunnable moved here unchanged: a copy of library
// internals merged into the app by the optimizer (dispatcher runnable built from library lambdas
// (constraint-layout carousel, Room, Firestore async queue, Firebase Performance transport) and
// a chatbot-fragment lambda). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package app.tasks

import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.d_2
import app.tracking2.OrderItemTrackingDeps
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.perf.transport.TransportManager
import com.britefen.ymchat.YellowBotWebviewFragment
import fensatix.FensaTix

/**
 * Runs one fixed action on target, chosen by kind; target must be the type that branch casts to,
 * or ClassCastException is thrown.
 */
internal class DispatchRunnable(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val c = target as Carousel
                c.F.setTransitionDuration(c.S)
                // Below E the layout moves to the K state, otherwise to L; both use duration S.
                if (c.R_2 < c.E) {
                    val layout = c.F
                    if (!layout.isAttachedToWindow) {
                        // A detached layout only records the target state
                        if (layout.K0 == null) {
                            layout.K0 = layout.g_2()
                        }
                        layout.K0.d = c.K
                    } else {
                        layout.D(c.K, c.S)
                    }
                } else {
                    val layout = c.F
                    if (!layout.isAttachedToWindow) {
                        // A detached layout only records the target state
                        if (layout.K0 == null) {
                            layout.K0 = layout.g_2()
                        }
                        layout.K0.d = c.L
                    } else {
                        layout.D(c.L, c.S)
                    }
                }
            }
            1 -> {
                (target as d_2).javaClass
                throw NullPointerException()
            }
            2 -> {
                val c = target as OrderItemTrackingDeps
                // Skipped while OrderItemTrackingDeps is shielded; a flush failure is reported,
                // not rethrown.
                if (!FensaTix.isShielded(OrderItemTrackingDeps::class.java)) {
                    try {
                        c.flush()
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(OrderItemTrackingDeps::class.java, th)
                    }
                }
            }
            3 -> {
                AsyncQueue.DelayedTask.a(target as AsyncQueue.DelayedTask)
            }
            4 -> {
                TransportManager.d(target as TransportManager)
            }
            else -> {
                YellowBotWebviewFragment.k0(target as YellowBotWebviewFragment)
            }
        }
    }
}
