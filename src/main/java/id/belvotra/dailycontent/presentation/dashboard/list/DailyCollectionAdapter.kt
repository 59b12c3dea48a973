/*
 * Shows a list of daily collections, one section holder per collection, each hosting a horizontal
 * RecyclerView that DailyContentAdapter fills with that collection's content. Binding sets the
 * title, subtitle and see-all link, then builds a new layout manager and adapter for the inner
 * list. Recycling saves that layout manager's state into scrollStates under the collection id, and
 * the next bind of the same collection restores it. All inner lists share one RecycledViewPool,
 * and every click goes to the same listener.
 */
package id.belvotra.dailycontent.presentation.dashboard.list

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.setVisible
import com.ixtefen.ruma.xdaily_content.R
import dailycontent.SectionViewHolder as CollectionSectionViewHolder
import dailycontent.DailyContentListener
import id.belvotra.dailycontent.domain.model.DailyCollection
import id.belvotra.dailycontent.presentation.dashboard.DailyContentDashboardFragment
import id.belvotra.ui.utils.DebouncedClickListener
import app.dailycontent2.DailyCollectionBinding

/**
 * The fragment passed in is stored only as a DailyContentListener, so it must implement that
 * interface.
 */
class DailyCollectionAdapter(
        items: List<DailyCollection>,
        listener: DailyContentDashboardFragment,
        private val showSeeAll: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val collections: List<DailyCollection> = items
    private val listener: DailyContentListener = listener
    private val isInteractive: Boolean = true
    /**
     * Keyed by collection id, so a saved scroll position follows its collection whichever holder
     * shows it next; entries are added on recycle and never removed here.
     */
    private val scrollStates: MutableMap<String, Parcelable?> = mutableMapOf()
    // Shared pool across the horizontal RecyclerViews of all sections.
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Every position is its own view type, so a recycled outer holder is only ever handed back to
     * the position it came from.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = collections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollectionSectionViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CollectionSectionViewHolder) { bind(collections[position]) }
    }

    /**
     * Example: collection "a" scrolled to its fifth item is recycled, so scrollStates["a"] keeps
     * that state and the next bind of "a" scrolls back there.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as CollectionSectionViewHolder
        val adapterPosition = holder.bindingAdapterPosition
        // A holder no longer tied to an adapter item has no collection to key by, so its state is
        // dropped.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val collection = collections[adapterPosition]
        val rvState = holder.itemView.findViewById<RecyclerView>(R.id.rvDailyCollection)
                .layoutManager?.onSaveInstanceState()
        scrollStates[collection.id] = rvState
    }

    private fun CollectionSectionViewHolder.bind(collection: DailyCollection) {
        val collectionBinding = DailyCollectionBinding.bind(itemView)
        with(collectionBinding) {
            collectionBinding.txtCollectionTitle.text = collection.title
            collectionBinding.txtCollectionSubTitle.text = collection.subtitle
            // Hidden when showSeeAll is false or the collection has no content; with showSeeAll
            // true and an empty list, the link stays hidden.
            collectionBinding.textSeeAll.setVisible(
                    showSeeAll && collection.content.isNotEmpty(),
            )
            // Clicks within a delay of 600 are debounced, and the position is resolved only when
            // the click lands.
            collectionBinding.textSeeAll.setOnClickListener(
                    DebouncedClickListener(delay = 600L,
                            CollectionSectionClickListener(
                                    listener,
                                    this@bind
                            )
                    )
            )
            with(collectionBinding.rvDailyCollection) {
                val ctx = itemView.context
                // A fresh layout manager per bind keeps one collection's scroll offset from
                // leaking into the next collection shown in this holder.
                val horizontalLayoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false).apply {
                            initialPrefetchItemCount = 4
                        }
                // The shared pool lets item views from one section's list be reused by another
                // section's list.
                setRecycledViewPool(recycledViewPool)
                layoutManager = horizontalLayoutManager
                adapter = DailyContentAdapter(collection.content, listener, isInteractive, false)
                // Restore runs after the layout manager and adapter are set; with no saved state,
                // or a saved null, the list starts at its beginning.
                scrollStates[collection.id]?.let { horizontalLayoutManager.onRestoreInstanceState(it) }
            }
        }
    }
}
