package app.ui2

import android.widget.CompoundButton
import app.profile.location.LocationFieldState
import id.belvotra.profile.page.address.AddressFormFragment
import utils.setValue

class AddressCheckedListener(
    val fragment: AddressFormFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes made through setChecked in code leave isPressed false and are ignored.
        if (buttonView.isPressed) {
            if (isChecked) {
                // With no domicile address, checking the box does nothing.
                fragment.domicileAddress?.let { domicile ->
                    fragment.viewModel.selectAddress(domicile)
                }
            } else {
                // Submits only when a non-empty delivery address exists and differs from the
                // domicile address. Otherwise every form field and the location state are reset.
                if (fragment.deliveryAddress?.address.isNullOrEmpty().not() &&
                    fragment.deliveryAddress != fragment.domicileAddress
                ) {
                    fragment.submitAddress()
                } else {
                    fragment.viewModel.provinceSelection.setValue(null)
                    fragment.viewModel.citySelection.setValue(null)
                    fragment.viewModel.subDistrictSelection.setValue(null)
                    fragment.viewModel.setSelectedAddress(null)
                    fragment.viewModel.addressText.setValue("")
                    fragment.viewModel.addressNoteText.setValue("")
                    fragment.viewModel.addressValid.setValue(false)
                    fragment.viewModel.locationFieldState.setValue(
                        LocationFieldState.Idle
                    )
                }
            }
        }
    }
}
