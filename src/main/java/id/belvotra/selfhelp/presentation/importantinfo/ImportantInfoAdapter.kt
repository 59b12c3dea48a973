/*
 * Shows a list of ImportantInfoContent rows, each with a background image, a title and a
 * call-to-action button. The owner sets items and listener, then notifies. Each bind reads the
 * item at its position and wires the button to pass that item to the listener.
 */
package id.belvotra.selfhelp.presentation.importantinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.SelfhelpImportantInfoItemBinding
import id.belvotra.selfhelp.R
import id.belvotra.toolkit.image.loadImageIntoLayout
import id.belvotra.ui.utils.ClickUtils as ViewClickUtils
import app.di17.EventListener
import app.importantinfo.model.ImportantInfoContent

class ImportantInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var listener: EventListener? = null
    internal var items: List<ImportantInfoContent> = listOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates ImportantInfoViewHolder.
        with((holder as ImportantInfoViewHolder).binding) {
            val data = items[position]
            // The listener is read at bind time, so a row keeps reporting to it until the row is
            // bound again.
            val eventListener = listener

            importantInfoBackground.loadImageIntoLayout(data.background, null)
            titleView.text = data.title
            importantInfoCta.setOnClickListener(ViewClickUtils.DebouncedClickListener(600L) {
                eventListener?.onEvent(data)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = inflater.inflate(R.layout.selfhelp_important_info_item, parent, false)
        val binding = SelfhelpImportantInfoItemBinding.bind(view)
        return ImportantInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    class ImportantInfoViewHolder(val binding: SelfhelpImportantInfoItemBinding): RecyclerView.ViewHolder(binding.root)
}
