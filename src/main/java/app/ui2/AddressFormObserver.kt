/*
 * Observes LiveData for the address form. Kind 0 redraws the location fields of an
 * AddressFormFragment from a location field state. Any other kind treats target as a callback and
 * passes the value to it.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Observer
import location.OrderItemTrackingDeps as LocationFieldState
import id.belvotra.profile.page.address.AddressFormFragment

class AddressFormObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as AddressFormFragment
                // The state decides only the visibility of city, sub-district, village and zip
                // code; province is always shown.
                val state = value as LocationFieldState
                val binding = fragment.binding
                binding.province.visibility = View.VISIBLE
                binding.city.visibility = state.cityVisibility()
                binding.subDistrict.visibility = state.subDistrictVisibility()
                binding.village.visibility = state.villageVisibility()
                binding.zipCode.visibility = state.zipCodeVisibility()

                // Field texts come from the view model's current selections, not from the observed
                // state; a missing selection shows an empty field.
                val viewModel = fragment.viewModel
                binding.province.editText.setText(
                    viewModel.province?.nameCapWords.orEmpty()
                )
                binding.city.editText.setText(
                    viewModel.city?.nameCapWords.orEmpty()
                )
                binding.subDistrict.editText.setText(
                    viewModel.subDistrict?.nameCapWords.orEmpty()
                )
                binding.village.editText.setText(
                    viewModel.village?.nameCapWords.orEmpty()
                )
                // The zip code is taken from the selected village, so it is empty whenever no
                // village is set.
                binding.zipCode.editText.setText(
                    viewModel.village?.zipCode.orEmpty()
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as (Any?) -> Unit
                block(value)
            }
        }
    }
}
