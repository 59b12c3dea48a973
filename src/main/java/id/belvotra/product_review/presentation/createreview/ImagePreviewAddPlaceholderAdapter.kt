/*
 * A RecyclerView adapter that always shows exactly one "add image" placeholder tile. Taps on that
 * tile, debounced, call the callback passed to the constructor.
 */
package id.belvotra.product_review.presentation.createreview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productreview.binding.PlaceholderBinding
import id.belvotra.product_review.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class ImagePreviewAddPlaceholderAdapter(private val onClickListener: () -> Unit) :
    RecyclerView.Adapter<ImagePreviewAddPlaceholderAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: PlaceholderBinding, private val onClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind and replaces the tile's previous click listener, so only one listener
         * is attached at a time.
         */
        fun bind() {
            binding.run {
                // Ignores repeated taps within 600 ms
                root.setOnClickListener(DebouncedClickListener(600L) {
                    onClickListener()
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ViewHolder(
        PlaceholderBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.product_review_item_gallery_preview_add_placeholder,
                    parent, false,
                )
        ),
        onClickListener = onClickListener
    )

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        holder.bind()
    }

    /**
     * Always a single item, so onBindViewHolder ignores position.
     */
    override fun getItemCount(): Int = 1
}
