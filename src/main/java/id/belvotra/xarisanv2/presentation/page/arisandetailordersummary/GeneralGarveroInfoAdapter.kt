/*
 * Shows at most one group-info card built from the nullable info field, because getItemCount
 * reports 1 only while info is set. Binding copies the group code, member count, optional group
 * name and leader details into the card. The copy buttons put the value on the clipboard and then
 * call the listener. Assigning info does not refresh the list by itself, so the caller has to
 * notify the adapter afterwards.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailordersummary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding7.GroupInfoBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.utils.DebouncedClickListener
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.GeneralGarveroInfoUiModel

internal class GeneralGarveroInfoAdapter(
    val listener: GeneralGarveroInfoListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var info: GeneralGarveroInfoUiModel? = null

    interface GeneralGarveroInfoListener {
        fun onCopyGroupCode()

        fun onCopyGroupName()
    }

    inner class GeneralGarveroInfoViewHolder(
        val binding: GroupInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as GeneralGarveroInfoViewHolder
        val binding = holder.binding
        /**
         * A null info leaves the views untouched, which matches getItemCount reporting no rows in
         * that case.
         */
        val text = info ?: return

        binding.groupCodeTv.text = text.groupCode
        /**
         * The debounced listener captures this bind's text, so every rebind replaces it with one
         * that copies the current group code.
         */
        binding.btnCopyGroupCode.setOnClickListener(
            DebouncedClickListener(600L) {
                val context = holder.itemView.context

                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData =
                    ClipData.newPlainText(context.getString(R.string.group_code), text.groupCode)
                clipboard.setPrimaryClip(clip)

                listener.onCopyGroupCode()
            })
        /**
         * The member count is formatted into the members string resource using the row's own
         * context.
         */
        binding.totalMemberTv.text =
            holder.itemView.context.getString(R.string.members, text.totalMember)

        /**
         * A blank group name hides the whole wrapper, so neither the name nor its copy button is
         * shown.
         */
        if (text.groupName.isBlank()) {
            binding.wrapperGarveroGroupName.visibility = View.GONE
        } else {
            binding.wrapperGarveroGroupName.visibility = View.VISIBLE
            binding.groupNameTv.text = text.groupName
            binding.btnCopyGroupName.setOnClickListener(
                DebouncedClickListener(600L) {
                    val context = holder.itemView.context

                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData =
                        ClipData.newPlainText(context.getString(R.string.garvero_group_name), text.groupName)
                    clipboard.setPrimaryClip(clip)

                    listener.onCopyGroupName()
                })
        }

        binding.groupLeaderNameTv.text = text.garveroLeaderName
        /**
         * A blank leader address is shown as "-", while the leader name is shown as given, even if
         * empty.
         */
        binding.groupLeaderAddressTv.text = text.garveroLeaderAddress.ifBlank { "-" }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val viewBinding = GroupInfoBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.xarisanv2_item_general_garvero_info, parent, false)
        )
        return GeneralGarveroInfoViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // The adapter holds either nothing or exactly one row, driven by whether info is null.
        return if (info == null) 0 else 1
    }
}
