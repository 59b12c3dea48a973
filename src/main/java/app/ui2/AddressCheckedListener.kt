/*
 * Handles user taps on the address checkbox of AddressFormFragment. Checking copies the domicile
 * address into the form, and unchecking either submits a distinct delivery address or clears the
 * form.
 */
package app.ui2

import android.widget.CompoundButton
import location.OrderItemTrackingDeps
import id.belvotra.profile.page.address.AddressFormFragment

class AddressCheckedListener(
    val fragment: AddressFormFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed is true only while the user is touching the view, so programmatic setChecked
        // calls fall through without effect.
        if (buttonView.isPressed) {
            if (isChecked) {
                // With no domicile address, checking changes nothing.
                fragment.domicileAddress?.let { domicile ->
                    fragment.viewModel.setExistingAddress(domicile)
                }
            } else {
                // A null deliveryAddress or a blank address counts as empty and falls to the
                // clearing branch, as does one equal to the domicile address.
                if (fragment.deliveryAddress?.address.isNullOrEmpty().not() &&
                    fragment.deliveryAddress != fragment.domicileAddress
                ) {
                    fragment.submitAddress()
                } else {
                    // Resets every location level, both text fields, the validity flag and the
                    // picker state to empty.
                    fragment.viewModel.setProvince(null)
                    fragment.viewModel.setCity(null)
                    fragment.viewModel.setSubDistrict(null)
                    fragment.viewModel.setVillage(null)
                    fragment.viewModel.address.value = ""
                    fragment.viewModel.addressNote.value = ""
                    fragment.viewModel.formValid.value = false
                    fragment.viewModel.locationPickerStateLive.value =
                        OrderItemTrackingDeps.Empty
                }
            }
        }
    }
}
