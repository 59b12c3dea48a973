/*
 * Shows a long snackbar on the fragment's root view, explaining that the share catalogue feature
 * needs a permission.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.widget.Snackbar
import id.belvotra.ui.widget.showRationaleSnackbar

/**
 * @see [ProductDetailFragment.requestPermission]
 */
internal class PermissionRationaleSnackbar(private val fragment: ProductDetailFragment) : (() -> Unit) {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is attached.
        val activity = fragment.requireActivity()
        val rootView = fragment.binding.root
        val message = fragment.getString(R.string.xarisanv2_text_share_catalogue_need_permission)
        activity.showRationaleSnackbar(rootView, message, Snackbar.LENGTH_LONG)
    }
}
