/*
 * Shows a list of menu entries as RecyclerView rows, each with an icon, a label and a divider that
 * is hidden on the last row. submitList swaps out the whole backing list. onBindViewHolder passes
 * each item to its holder with a flag for the last row. The holder wires a tap that hands the item
 * to the constructor callback.
 */
package id.belvotra.ui.organisms.menubottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding6.OptionItemBinding
import id.belvotra.ui.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

class MenuListAdapter(private val onClick: (item: MenuListItem) -> Unit) :
    RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {
    private val items = ArrayList<MenuListItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        OptionItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ui_item_more_options, parent, false
            )
        )
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // With a single item, position 0 equals lastIndex 0, so that one row shows no divider.
        val isLastItem = position == items.lastIndex

        holder.bind(item, isLastItem, onClick)
    }

    override fun getItemCount() = items.size

    fun submitList(newList: List<MenuListItem>) {
        items.clear()
        items.addAll(newList)
        // Every row is redrawn, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: OptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MenuListItem,
            isLastItem: Boolean,
            onClick: (item: MenuListItem) -> Unit
        ) {
            with(binding) {
                // The listener is set again on every bind, so a recycled row reports the item it
                // now shows and not the item it showed before.
                root.setOnClickListener(DebouncedClickListener(600L) { onClick(item) })
                imageViewIcon.setImageResource(item.iconRes)
                textViewOptionName.text = item.text
                // The last row has no divider below it
                bottomDivider.isVisible = !isLastItem
            }
        }
    }
}
