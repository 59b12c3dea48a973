/*
 * Shows a list of rows that may end in one loading-state row. Every add first drops a trailing
 * FetchStateTypeAdapter row, then appends at the end and notifies the matching insert. The item
 * factory supplies each row's view type and also builds the holder for that type. Binding gives
 * each holder its row and the shared action listener.
 */
package adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fetch.DisplayableItem
import app.fetch.FetchStateTypeAdapter
import app.ui.holder.BaseViewHolder
import viewholder.DiscussionViewHolderFactory
import kotlin.jvm.JvmName

/**
 * The adapter changes the passed content list in place, so the caller sees every add, remove and
 * clear.
 */
abstract class BaseRecyclerViewAdapter<ItemType : DiscussionViewHolderFactory, ActionListener>(
    private val itemTypeFactory: ItemType,
    private val content: ArrayList<DisplayableItem<ItemType>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var actionListener: ActionListener? = null

    fun addItems(items: List<DisplayableItem<ItemType>>) {
        // Example: with five rows whose last is a state row, index 4 is removed and the new items
        // go in from index 4.
        if (content.lastOrNull() is FetchStateTypeAdapter) {
            val lastPosition = getLastPosition()
            content.removeAt(lastPosition)
            notifyItemRangeRemoved(lastPosition, 1)
        }
        val insertStart = getContentSize()
        content.addAll(insertStart, items)
        notifyItemRangeInserted(insertStart, items.size)
    }

    fun addItem(item: DisplayableItem<ItemType>) {
        if (content.lastOrNull() is FetchStateTypeAdapter) {
            val lastPosition = getLastPosition()
            content.removeAt(lastPosition)
            notifyItemRangeRemoved(lastPosition, 1)
        }
        content.add(getContentSize(), item)
        // The size after the add, minus one, is the new row's index: three rows become four, and
        // index 3 is notified.
        notifyItemInserted(getContentSize() - 1)
    }

    /**
     * Does the same trailing-state replacement as addItem, for an item typed to the base factory.
     * Java callers see it as submitDataBaseItemTypeFactory.
     */
    @JvmName("submitDataBaseItemTypeFactory")
    fun addDataBaseItem(item: DisplayableItem<DiscussionViewHolderFactory>) {
        if (content.lastOrNull() is FetchStateTypeAdapter) {
            val lastPosition = getLastPosition()
            content.removeAt(lastPosition)
            notifyItemRangeRemoved(lastPosition, 1)
        }
        content.add(getContentSize(), item)
        notifyItemInserted(getContentSize() - 1)
    }

    /** Shows the given loading state as the last row, in place of any earlier state row. */
    fun showFetchState(item: FetchStateTypeAdapter) = addItem(item)

    /**
     * The cast holds only while every holder is a BaseViewHolder built by itemTypeFactory. The
     * listener passed to bind may be null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<DisplayableItem<ItemType>, *, ActionListener?>)
            .bind(content[position], actionListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return itemTypeFactory.createViewHolder(LayoutInflater.from(parent.context), parent as RecyclerView, viewType)
    }

    fun clear() {
        content.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns 0 for an empty list. The add methods only call it after finding a last row.
     */
    fun getLastPosition() = if (content.size == 0) content.size else content.size - 1

    /** Removes the row at [position], such as the loading row a failed next page leaves last. */
    fun removeLastItem(position: Int) {
        content.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getContentSize() = content.size

    override fun getItemCount(): Int = content.size

    override fun getItemViewType(position: Int): Int {
        // Each item reports its type through the same factory that later turns that type into a
        // holder.
        return content[position].type(itemTypeFactory)
    }
}
