/*
 * Routes a click by caseIndex. Case 0 forwards a member row's current adapter position to the
 * adapter's onMemberSelected callback, and other cases pass a collection item to the holder's
 * listener through onCollectionSelected.
 */
package app.listeners

import android.view.View
import app.collection.CollectionViewHolder
import catalog.CollectionUiModel as ProductCollection
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberListAdapter as AddedMemberAdapter

/**
 * Index 0 expects an AddedMemberAdapter with a RecyclerView.ViewHolder payload. Any other index
 * expects a CollectionViewHolder with a ProductCollection.
 */
class CollectionClickListener(
    val caseIndex: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                (this.owner as AddedMemberAdapter).run {
                    val item =
                        payload as RecyclerView.ViewHolder
                    onMemberSelected?.invoke(item.adapterPosition)
                }
            }

            else -> {
                (this.owner as CollectionViewHolder).run {
                    // The label makes this read the listener's own payload, so the name cannot
                    // resolve to a member of the holder receiver inside run.
                    val gridItem =
                        this@CollectionClickListener.payload as ProductCollection
                    // A null listener on the holder makes this click do nothing.
                    listener?.onCollectionSelected(gridItem)
                }
            }
        }
    }
}
