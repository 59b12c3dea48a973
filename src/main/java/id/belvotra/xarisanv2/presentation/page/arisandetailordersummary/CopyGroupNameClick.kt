/*
 * Copies the bound model's group name to the clipboard with a success message on each click, then
 * notifies the adapter's listener, if one is set, through onCopyGroupCode.
 */
package id.belvotra.xarisanv2.presentation.page.arisandetailordersummary

import android.view.View
import app.binding7.GroupInfoBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.toolkit.extension.copyToClipboard
import id.belvotra.xarisanv2.domain.model.arisandetail.ordersummary.GeneralGarveroInfoUiModel

internal class CopyGroupNameClick(
    private val viewHolder: GeneralGarveroInfoAdapter.GeneralGarveroInfoViewHolder,
    private val root: GroupInfoBinding,
    private val model: GeneralGarveroInfoUiModel,
    private val adapter: GeneralGarveroInfoAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.apply {
            val context = root.root.context
            val text = model.groupName
            val message = root.root.context.getString(R.string.xarisanv2_group_name_copy_success)
            // A blank name is not copied, while the listener call below still runs on every click.
            if (text.isNotBlank()) {
                text.copyToClipboard(context, message)
            }
            adapter.listener?.onCopyGroupCode()
        }
    }
}
