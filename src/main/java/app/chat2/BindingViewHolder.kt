/*
 * Holds the chat list item binding so adapters reach its views.
 */
package app.chat2

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ChatListItemBinding

class BindingViewHolder(
    val binding: ChatListItemBinding
) : RecyclerView.ViewHolder(binding.root)
