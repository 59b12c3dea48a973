/*
 * Adds back-press and scroll-to-top handling to a screen that hosts a SwipeRefreshLayout list. A
 * host first calls attachActivity or attachFragment. These store weak references to the activity,
 * the lifecycle owner and the lifecycle, and register this object as a lifecycle observer.
 * registerBackPressHandler then needs those references. Lifecycle events set the shared paused
 * flag that the back callback reads, and ON_DESTROY clears every reference.
 */
package id.belvotra.social.feature.norvetra.util

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.view.children
import java.lang.ref.WeakReference

/**
 * Shared delegate for back press + scroll-to-top behavior across fragments/activities.
 */
internal class FeedsBehaviorDelegateImpl : LifecycleEventObserver {

    /* -- Fields -- */
    private var lifecycleOwnerRef: WeakReference<LifecycleOwner>? = null
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var lifecycleRef: WeakReference<Lifecycle>? = null
    /**
     * Set by ON_PAUSE and cleared by ON_RESUME; the back callback copies its inverse into
     * isEnabled.
     */
    private var paused: Boolean = false

    /* -- LifecycleEventObserver -- */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                paused = false
            }

            Lifecycle.Event.ON_PAUSE -> {
                paused = true
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Removes the observer only from the lifecycle that lifecycleRef holds at this
                // moment, which after attachFragment is the fragment's lifecycle, not the
                // activity's.
                lifecycleRef?.get()?.removeObserver(this)
                activityRef = null
                lifecycleOwnerRef = null
                lifecycleRef = null
            }

            else -> {

            }
        }
    }

    /* -- Public API -- */
    fun attachActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
        lifecycleOwnerRef = WeakReference(activity)
        lifecycleRef = WeakReference(activity.lifecycle)
        activity.lifecycle.addObserver(this)
    }

    /**
     * Calls attachActivity first, then overwrites the owner with the fragment's view lifecycle
     * owner and the lifecycle with the fragment's own, so this object ends up observing both
     * lifecycles. requireActivity throws when the fragment is detached, and the cast throws when
     * the host is not an AppCompatActivity.
     */
    fun attachFragment(fragment: Fragment) {
        val activity = fragment.requireActivity()
        attachActivity(activity as AppCompatActivity)
        lifecycleOwnerRef = WeakReference(fragment.viewLifecycleOwner)
        lifecycleRef = WeakReference(fragment.lifecycle)
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Register [androidx.activity.OnBackPressedCallback] bound to the attached lifecycle owner.
     */
    fun registerBackPressHandler(refreshLayout: SwipeRefreshLayout?) {
        // Returns without registering when no attach method ran or the referenced objects were
        // collected. Because the callback is bound to owner, the dispatcher drops it once that
        // owner is destroyed.
        val owner = lifecycleOwnerRef?.get() ?: return
        val activity = activityRef?.get() ?: return
        val dispatcher = activity.onBackPressedDispatcher

        dispatcher.addCallback(
            owner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabled while the host is paused
                    isEnabled = !paused

                    // Scroll the list back to top first; otherwise pass the back press on.
                    val scrolled = refreshLayout?.let { scrollListToTop(it) } ?: false
                    if (scrolled) return

                    // Disabling before re-dispatching keeps the repeated press from reaching this
                    // callback again, so the dispatcher falls through to the next callback or the
                    // default behavior. The callback then stays disabled.
                    isEnabled = false
                    activityRef?.get()?.onBackPressed()
                }
            }
        )
    }

    /**
     * Return true if the list is past position 5 and was moved back to the top.
     */
    fun scrollListToTop(refreshContainer: SwipeRefreshLayout): Boolean {
        // When the list already shows its top, nothing is done. Otherwise the first child must be
        // a RecyclerView with a LinearLayoutManager. Example: first visible position 3 returns
        // false and leaves the list alone, while position 12 jumps to 0 and returns true.
        if (!refreshContainer.canChildScrollUp()) return false

        val first = refreshContainer.children.firstOrNull()
        val rv = first as? RecyclerView ?: return false
        val lm = rv.layoutManager as? LinearLayoutManager ?: return false

        return if (lm.findFirstVisibleItemPosition() > 5) {
            rv.scrollToPosition(0)
            true
        } else {
            false
        }
    }
}
