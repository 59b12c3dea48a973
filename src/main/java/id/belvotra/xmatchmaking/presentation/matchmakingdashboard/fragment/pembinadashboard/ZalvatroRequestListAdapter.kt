package id.belvotra.xmatchmaking.presentation.matchmakingdashboard.fragment.pembinadashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.syvator.ZalvatroRequest
import ui.binding.MumAcceptCardBinding
import com.ixtefen.ruma.R
import id.belvotra.toolkit.image.loadImageUrl
import id.belvotra.ui.utils.setDebouncedClickListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class ZalvatroRequestListAdapter(
    onClickAccept: (ZalvatroRequest) -> Unit
) : PagingDataAdapter<ZalvatroRequest, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    val onAcceptClick: (ZalvatroRequest) -> Unit = onClickAccept

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val holder = holder as ViewHolder
        val requestItem = getItem(position)

        // getItem returns null for a placeholder that has not loaded yet, so the card is hidden
        // instead of bound, and no click listener is set for it.
        if (requestItem == null) {
            holder.binding.root.isVisible = false
            return
        } else {
            // Holders are recycled, so a holder hidden while it was a placeholder must be made
            // visible again once it shows a loaded item.
            holder.binding.root.isVisible = true
        }

        // Bind data to views
        holder.apply {
            binding.mumImage.loadImageUrl(
                requestItem.zalvatro.profilePicture,
                R.drawable.ic_profile_placeholder_women,
                transformation = CircleCrop()
            )
            binding.mumNameText.text =  requestItem.zalvatro.name
            binding.introductionText.text = requestItem.introduction

            // Bind accept button
            binding.acceptButton.setDebouncedClickListener { onAcceptClick(requestItem) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            MumAcceptCardBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    com.ixtefen.ruma.xmatchmaking.R.layout.xmatchmaking_item_zalvatro_request,
                    parent,
                    false
                )
            )
        )

    inner class ViewHolder(val binding: MumAcceptCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        // Rows are matched by requestId. A matched row is rebound only when == reports a
        // difference, so content changes are detected only as far as ZalvatroRequest's equals
        // compares them.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ZalvatroRequest>() {

            // This method is used when comparing items of the two lists to determine if an item has been added, moved, or removed
            override fun areItemsTheSame(
                oldItem: ZalvatroRequest,
                newItem: ZalvatroRequest
            ): Boolean = oldItem.requestId == newItem.requestId

            // This method is used when comparing the data of items in the old and new lists to determine if their content has changed
            override fun areContentsTheSame(
                oldItem: ZalvatroRequest,
                newItem: ZalvatroRequest
            ): Boolean = oldItem == newItem
        }
    }
}
