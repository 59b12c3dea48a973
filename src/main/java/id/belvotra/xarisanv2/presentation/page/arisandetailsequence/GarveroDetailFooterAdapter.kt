/*
 * A single-row footer adapter with a contact button and a cancel button that can be hidden. Clicks
 * on both buttons go through a DebouncedClickListener built with 600L and then reach the
 * constructor callbacks. showCancelButton is read only when a row is bound, so an owner that
 * changes it must notify the adapter afterwards.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailsequence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.CancelGarveroBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener

internal class GarveroDetailFooterAdapter(
    val onContactMelatiClicked: () -> Unit,
    val onCancelClicked: () -> Unit
) : RecyclerView.Adapter<GarveroDetailFooterAdapter.GarveroDetailFooterViewHolder>() {

    /**
     * Defaults to false, so the cancel button stays hidden until an owner sets this flag and
     * rebinds. The detail observer sets it only when the app-level cancel feature is on.
     */
    var showCancelButton: Boolean = false

    inner class GarveroDetailFooterViewHolder(
        val binding: CancelGarveroBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarveroDetailFooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.xarisanv2_garvero_detail_footer, parent, false)
        val binding = CancelGarveroBinding.bind(view)
        return GarveroDetailFooterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GarveroDetailFooterViewHolder, position: Int) {
        val binding = holder.binding
        binding.contactButton.setOnClickListener(
            DebouncedClickListener(600L) { onContactMelatiClicked() }
        )

        // The else branch only sets the button to GONE. Any listener attached in an earlier bind
        // stays on the view.
        if (showCancelButton) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.setOnClickListener(
                DebouncedClickListener(600L) { onCancelClicked() }
            )
        } else {
            binding.cancelButton.visibility = View.GONE
        }
    }

    /**
     * There is always exactly one row, so onBindViewHolder never needs to read position.
     */
    override fun getItemCount(): Int = 1
}
