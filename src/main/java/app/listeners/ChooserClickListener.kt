package app.listeners

import android.view.View
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionFragment
import id.belvotra.xarisanv2.presentation.ui.GarveroTypeChooserItem

/**
 * `kind` selects the branch and `target` must match that branch's cast. Any value other than 0 or
 * 1 is treated as GarveroTypeChooserItem.
 */
class ChooserClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // AddedMemberFragment
                val fragment = target as AddedMemberFragment
                fragment.dialog?.dismiss()
                fragment.sharedViewModel.removeVoucher()
                fragment.sharedViewModel.submitOrder()
            }
            1 -> { // CollectionFragment
                val fragment = target as CollectionFragment
                fragment.activity?.onBackPressed()
            }
            else -> { // GarveroTypeChooserItem
                val item = target as GarveroTypeChooserItem
                // Nothing happens when no listener is set.
                item.listener?.onTypeSelected(item.selectedType ?: return)
            }
        }
    }
}
