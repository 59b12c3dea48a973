package id.belvotra.xarisanv2.utils

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

// TODO Update OldPagedListAdapter

@Deprecated("Need to update with new Paging")
abstract class OldPagedListAdapter<T : Any, VH: RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>)
    : RecyclerView.Adapter<VH>() {

    /**
     * Helper for computing the diff between two lists on a background thread.
     */
    val differ: AsyncPagedListDiffer<T> = AsyncPagedListDiffer(this,
        diffCallback)

    // Does nothing when the current list changes
    val onCurrentListChanged =
        fun(previousList: PagedList<T>?, currentList: PagedList<T>?) {
        }

    init {
        differ.addPagedListListener(onCurrentListChanged)
    }

    /** The item at [position] of the current paged list; null for a placeholder not loaded yet. */
    protected fun getItem(position: Int): T? = differ.getItem(position)

    override fun getItemCount(): Int = differ.itemCount

    // Strong reference to the callback of the latest submitted list; the list only holds it weakly.
    private var listCallback: PagedList.Callback? = null

    /**
     * A null list is ignored. Otherwise the list reaches differ through callback, on a change
     * or an insert, or directly when it is empty.
     */
    fun submitList(pagedList: PagedList<T>?) {
        pagedList?.run {
            val snapshot = snapshot()
            val callback = object : PagedList.Callback() {
                // Removals do not resubmit the list.
                override fun onRemoved(position: Int, count: Int) {}

                override fun onChanged(position: Int, count: Int) {
                    differ.submitList(pagedList)
                }

                override fun onInserted(position: Int, count: Int) {
                    differ.submitList(pagedList)
                }
            }

            // Only when snapshot() returned another object, growth since the snapshot is replayed.
            // For example, snapshot 20 and list 30 gives onChanged(0, 20), then onInserted(20,
            // 10). No growth gives one onChanged over newSize, and an empty list is submitted directly.
            val detach = snapshot !== this
            if (detach) {
                // Report the changes made since the snapshot was taken
                val oldSize = snapshot.size
                val newSize = this.size
                if (oldSize < newSize) {
                    if (oldSize > 0) {
                        callback.onChanged(0, oldSize)
                    }
                    val appended = newSize - oldSize
                    if (appended > 0) {
                        callback.onInserted(oldSize, appended)
                    }
                } else if (newSize > 0) {
                    callback.onChanged(0, newSize)
                } else {
                    differ.submitList(pagedList)
                }
            }
            listCallback = callback
            addWeakCallback(callback)
        }
    }
}
