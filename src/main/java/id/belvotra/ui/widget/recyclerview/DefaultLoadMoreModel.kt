/*
 * Renders the same load-more footer as a ViewBinding model built from one LoadMoreState and a
 * retry callback. bind switches the spinner, retry label and all-loaded label by state, and unbind
 * drops the retry listener when the view is released.
 */
package id.belvotra.ui.widget.recyclerview

import androidx.core.view.isVisible
import app.binding6.FooterLoadingBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.ViewBindingKotlinModel
import id.belvotra.ui.utils.onClick
import loadmore.LoadMoreState

class DefaultLoadMoreModel(
    private val state: LoadMoreState,
    private val onRetry: () -> Unit
) : ViewBindingKotlinModel<FooterLoadingBinding>(R.layout.item_state_load_more) {

    /**
     * Each branch sets all three views because the layout may be reused from a model in another
     * state.
     */
    override fun FooterLoadingBinding.bind() {
        when (state) {
            LoadMoreState.Loading -> {
                progressBar.isVisible = true
                tryAgainTv.isVisible = false
                allLoadedTv.isVisible = false
            }
            LoadMoreState.Idle -> {
                progressBar.isVisible = false
                tryAgainTv.isVisible = false
                allLoadedTv.isVisible = false
            }
            LoadMoreState.Failed -> {
                progressBar.isVisible = false
                tryAgainTv.isVisible = true
                allLoadedTv.isVisible = false

                tryAgainTv.onClick {
                    onRetry()
                }
            }
            LoadMoreState.Completed -> {
                progressBar.isVisible = false
                tryAgainTv.isVisible = false
                allLoadedTv.isVisible = true
            }
        }
    }

    override fun FooterLoadingBinding.unbind() {
        // Clearing the listener stops a reused view from calling this model's onRetry once it is
        // bound elsewhere.
        tryAgainTv.setOnClickListener(null)
    }
}
