package app.gallery

import android.view.View
import id.belvotra.product_review.presentation.gallery.ValleVelAdapter

class GalleryReviewClickListener(
    @JvmField val clickListener: (Any?, Int, Boolean) -> Unit,
    @JvmField val adapter: ValleVelAdapter,
    @JvmField val viewHolder: ValleVelAdapter.GalleryViewHolder,
    @JvmField val selected: Boolean,
) : View.OnClickListener
{
    // viewHolder.bindingAdapterPosition is read at click time, but selected stays fixed from construction.
    override fun onClick(v: View?)
        = clickListener.invoke(adapter.reviews, viewHolder.bindingAdapterPosition, selected)
}
