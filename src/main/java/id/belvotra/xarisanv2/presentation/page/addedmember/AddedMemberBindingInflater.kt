/*
 * Inflates the added-member layout into its view binding, matching the (inflater, parent, attach)
 * signature that view-binding helpers expect.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixtefen.ruma.xarisanv2.R
import app.binding7.AddedMemberBinding

internal object AddedMemberBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> AddedMemberBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddedMemberBinding {
        val root = inflater.inflate(
            R.layout.xarisanv2_fragment_added_member,
            parent,
            false
        )
        // The view is inflated unattached and added by hand only on request, so passing true with
        // a null parent fails at parent!!.
        if (attachToParent) {
            parent!!.addView(root)
        }
        return AddedMemberBinding.bind(root)
    }
}
