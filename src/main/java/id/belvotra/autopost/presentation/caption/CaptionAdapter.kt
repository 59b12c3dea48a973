/*
 * Shows post templates as rows, each with the template text, a choose action and an edit action
 * that appears only for some rows. The owning screen sets the template list, the two callbacks and
 * the editable flag directly. The adapter never notifies itself, so the owner must call a notify
 * method after replacing the list.
 */
package id.belvotra.autopost.presentation.caption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.views.CaptionItemBinding
import id.belvotra.autopost.R
import id.belvotra.autopost.domain.models.PostTemplate
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import java.util.Locale

class CaptionAdapter : RecyclerView.Adapter<CaptionAdapter.CaptionItemViewHolder>() {
    /**
     * The owner replaces this list as a whole, and rows are not redrawn until a notify call
     * follows.
     */
    var templates: MutableList<PostTemplate> = mutableListOf()
    var clickListener: (PostTemplate) -> Unit = {}
    var editClickListener: (PostTemplate) -> Unit = {}
    var editable: Boolean = false

    class CaptionItemViewHolder(val binding: CaptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptionItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.autopost_item_caption, parent, false)
        val binding = CaptionItemBinding.bind(itemView)
        return CaptionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return templates.size
    }

    override fun onBindViewHolder(holder: CaptionItemViewHolder, position: Int) {
        val item = templates[position]
        // The callbacks and flag are copied at bind time, so a row keeps whatever was set then
        // until it is bound again.
        val onClickListener = clickListener
        val onEditClickListener = editClickListener
        val isEditable = editable
        holder.binding.apply {
            textCaption.text = item.template
            // The 600 ms debounce keeps a fast double tap from choosing the same template twice.
            textCaptionChoose.setOnClickListener(DebouncedClickListener(600L) {
                onClickListener.invoke(item)
            })
            // Only private templates can be edited, and only when editing is allowed
            if (item.visibility.lowercase(Locale.ROOT) == "private" && isEditable) {
                textCaptionEdit.isVisible = true
                textCaptionEdit.setOnClickListener {
                    onEditClickListener.invoke(item)
                }
            } else {
                // Recycled rows may still show the edit action from an earlier private item, so it
                // is hidden explicitly.
                textCaptionEdit.isVisible = false
            }
        }
    }
}
