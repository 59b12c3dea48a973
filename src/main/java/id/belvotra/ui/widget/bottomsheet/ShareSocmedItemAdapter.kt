/*
 * RecyclerView adapter that draws each BsSocmedItemModel as an icon and a label and sends row
 * clicks to the item's own onClick. The list is shown as passed in, in the caller's order, and the
 * adapter never changes it.
 */
package id.belvotra.ui.widget.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.belvotra.toolkit.image.setImageWithPlaceholder
import id.belvotra.ui.R
import app.binding6.CreateDiscussionBarBinding
import id.belvotra.ui.utils.DebouncedClickListener

class ShareSocmedItemAdapter(private val items: ArrayList<BsSocmedItemModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: CreateDiscussionBarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = CreateDiscussionBarBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_share_socmed, parent, false))
    )

    override fun getItemCount() = items.size

    /**
     * The cast always holds, because onCreateViewHolder only ever creates this adapter's
     * ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).binding.apply {
            ivSocmed.setImageWithPlaceholder(ContextCompat.getDrawable(root.context, item.image))
            tvSocmed.text = item.text
            // The click goes through DebouncedClickListener with 600L, and a new listener replaces
            // the old one each time the row is bound.
            layout.setOnClickListener(DebouncedClickListener(600L) { item.onClick() })
        }
    }

    /**
     * Because onClick is part of this data class, equality also compares the lambda instances.
     */
    data class BsSocmedItemModel(@DrawableRes val image: Int, val text: String, val onClick: () -> Unit)
}
