package id.belvotra.ui.widget.button

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScrollToggleListener(
    lifecycle: LifecycleCoroutineScope,
    private val button : BelvotraFloatingButton
) : RecyclerView.OnScrollListener() {

    private val lifecycle: LifecycleCoroutineScope = lifecycle

    private var job: Job? = null

    /**
     * Dragging hides the button. Idle starts a job that ends in show(). The job reference is kept
     * so the next drag can cancel it before hiding.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                job = lifecycle.launch {
                    delay(1500L)
                    button.show()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                job?.cancel(null)
                button.hide()
            }
        }
    }
}
