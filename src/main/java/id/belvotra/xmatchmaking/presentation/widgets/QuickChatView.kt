/*
 * A compound view that inflates its own layout and exposes the binding. Tapping the toggle label
 * or icon shows or hides the chat list, swaps the chevron and label text, and reports the new
 * state through onVisibilityToggled. The nested QuickChatAdapter shows each string as a clickable
 * card and passes the tapped text to its callback.
 */
package id.belvotra.xmatchmaking.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtefen.ruma.R
import com.google.android.material.card.MaterialCardView
import ui.binding.QuickChatBinding
import ui.binding.QuickChatItemBinding

class QuickChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    data class QuickChatViewState(
        val chatMessages: List<String>
    )

    companion object {

        const val DEFAULT_FLAGS = 0
    }

    val binding: QuickChatBinding

    /**
     * setExpanded always calls this with the resulting state, even when that state has not
     * changed. It runs before the icon and label are updated. The default does nothing.
     */
    var onVisibilityToggled: (Boolean) -> Unit = {  }

    init {
        // The layout is inflated with attachToRoot false and then added with addView, so the
        // inflated root becomes a child of this FrameLayout and can be passed to
        // QuickChatBinding.bind.
        val view: View = LayoutInflater.from(context)
            .inflate(com.ixtefen.ruma.xmatchmaking.R.layout.xmatchmaking_compound_quick_chat_view, this, false)

        addView(view)

        binding = QuickChatBinding.bind(view)

        // The label and the icon both pass null, so a tap on either one flips the current state.
        binding.quickChatToggleLabel.setOnClickListener {
            setExpanded(null)
        }

        binding.quickChatToggleIcon.setOnClickListener {
            setExpanded(null)
        }
    }

    /**
     * Shows or hides the chat list; a null [expanded] toggles the current state.
     */
    fun setExpanded(expanded: Boolean?) {
        // With null, anything other than VISIBLE counts as collapsed, so a GONE or INVISIBLE list
        // gives expand = true.
        val expand = expanded ?: (binding.chatList.visibility != View.VISIBLE)

        // Setting isVisible to false makes the list GONE, so it takes up no space in the layout.
        binding.chatList.isVisible = expand

        onVisibilityToggled(expand)

        // When expanded, the view shows the down chevron and the expanded label. When collapsed,
        // it shows the up chevron and the collapsed label.
        if (expand) {
            binding.quickChatToggleIcon.setImageResource(R.drawable.ic_chevron_down_teal)

            binding.quickChatToggleLabel.text =
                context.getString(com.ixtefen.ruma.xmatchmaking.R.string.xmatchmaking_quick_chat_visibility_toggle_label_expanded)
        } else {
            binding.quickChatToggleIcon.setImageResource(R.drawable.ic_chevron_up_teal)

            binding.quickChatToggleLabel.text =
                context.getString(com.ixtefen.ruma.xmatchmaking.R.string.xmatchmaking_quick_chat_visibility_toggle_label_collapsed)
        }
    }

    class QuickChatAdapter(
        private val onChatItemClick: (String) -> Unit
    ) : ListAdapter<String, QuickChatAdapter.ChatItemViewHolder>(QuickChatAdapter.ChatItemDiffCallback) {

        override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
            val text: String = getItem(position)

            holder.binding.quickChatText.text = text

            // The listener is set again on every bind, so a recycled holder reports the text of
            // its current item, not the text it held before.
            holder.cardView.setOnClickListener {
                onChatItemClick(text)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
            return ChatItemViewHolder(parent)
        }

        class ChatItemViewHolder(
            parent: ViewGroup
        ) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.ixtefen.ruma.xmatchmaking.R.layout.xmatchmaking_quick_chat_view_item, parent, false)
        ) {
            val binding: QuickChatItemBinding = QuickChatItemBinding.bind(itemView)

            val cardView: MaterialCardView = binding.root
        }

        /**
         * Equal strings count as the same item. A changed string therefore looks like a removal
         * plus an insertion rather than an in-place update.
         */
        object ChatItemDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

        }
    }
}
