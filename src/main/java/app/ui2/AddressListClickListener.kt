/*
 * Click handler for the address list that opens the activity's address form with the address type
 * and two addresses fixed when the listener was built.
 */
package app.ui2

import android.view.View
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.page.address.AddressListActivity
import id.belvotra.profile.util.address.AddressType

internal class AddressListClickListener(
    private val activity: AddressListActivity,
    private val addressType: AddressType,
    private val firstAddress: CasAddressUIModel?,
    private val secondAddress: CasAddressUIModel?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view argument is unused, and null addresses are forwarded unchanged.
        activity.openAddressForm(addressType, firstAddress, secondAddress)
    }
}
