/*
 * Abstract holder for a loading row, using LoadingItemBinding with a listener of type Any?.
 * LOADING_LAYOUT gives the ui_item_loading layout id.
 */
package app.ui.holder

import app.binding6.LoadingItemBinding
import id.belvotra.ui.R

abstract class LoadingViewHolder<T>(view: LoadingItemBinding) : BaseViewHolder<T, LoadingItemBinding, Any?>(view) {
    companion object {
        val LOADING_LAYOUT: Int = R.layout.ui_item_loading
    }
}
