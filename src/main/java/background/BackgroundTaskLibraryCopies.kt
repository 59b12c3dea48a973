/*
 * Runs one of several fixed jobs, chosen by the integer type, on a target cast to the class that
 * job needs. Type 0 resets an invalidation tracker, types 1 and 2 pass the target to static calls,
 * and any other value calls a method on a RecyclerView with 0.
 */
package background

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.installations.FirebaseInstallations
import java.util.Arrays

internal class BackgroundTask(private val target: Any, private val type: Int) : Runnable {

    override fun run() {
        // A target whose class does not match its type throws ClassCastException at the cast.
        when (type) {
            0 -> {
                val tracker = target as InvalidationTracker
                // clear the pending refresh and mark every table trigger for re-sync
                synchronized(tracker) {
                    tracker.pendingRefresh = false
                    val tableTracker = tracker.observedTableTracker
                    // The table tracker's lock is taken while the tracker's is still held, so
                    // pendingRefresh, the trigger states and needsSync all change under both
                    // locks.
                    synchronized(tableTracker) {
                        Arrays.fill(tableTracker.triggerStates, false)
                        tableTracker.needsSync = true
                    }
                }
            }
            1 -> FirestoreClient.d(target as FirestoreClient)
            2 -> FirebaseInstallations.b(target as FirebaseInstallations)
            else -> (target as RecyclerView).h0(0)
        }
    }
}
