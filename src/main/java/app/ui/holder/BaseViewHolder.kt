/*
 * Base RecyclerView holder over a ViewBinding that exposes the root view's context. Subclasses
 * implement bind to show a T item with a listener of type L.
 */
package app.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T, V : ViewBinding, L>(view: V) : RecyclerView.ViewHolder(view.root) {
    val context: Context = view.root.context
    abstract fun bind(item: T, listener: L)
}
