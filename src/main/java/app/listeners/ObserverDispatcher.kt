/*
 * A single Observer whose kind chooses among three fragments, casting both the fragment and the
 * emitted value to the types that branch expects. Kind 0 reacts to a one-shot event on the
 * added-member screen. Kind 1 applies the chosen dropship source to two toggle buttons and may
 * load an address or open the member address screen. Any other kind refreshes the visibility and
 * text of five address fields. A mismatch between kind, fragment and value type fails with
 * ClassCastException when a value arrives.
 */
package app.listeners

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.binding7.DropshipAddressBinding
import app.clipboard.Event as SingleEvent
import location.OrderItemTrackingDeps as AddressFieldVisibility
import id.belvotra.analytic.model.Event
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.DropshipAddressFragment
import id.belvotra.xarisanv2.presentation.page.dropshipaddress.SelectedDropship
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberActivity
import id.belvotra.xarisanv2.presentation.page.memberaddress.AddressMemberFragment
import app.binding7.EditGarveroAddressBinding

class ObserverDispatcher(
    val fragment: BaseViewBindingFragment<*>,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val target = fragment as AddedMemberFragment
                // showHideCheckout runs only when getContentIfNotHandled returns non-null, and a
                // null result skips it.
                if ((value as SingleEvent<*>).getContentIfNotHandled() != null) {
                    target.sharedViewModel.showHideCheckout()
                }
            }
            1 -> {
                val target = fragment as DropshipAddressFragment
                // The value is cast to a nullable SelectedDropship. Null falls to the empty else
                // branch and leaves the buttons untouched.
                when (value as SelectedDropship?) {
                    SelectedDropship.MUM -> {
                        (target.binding as DropshipAddressBinding).mumAddressButton.isSelected = true
                        (target.binding as DropshipAddressBinding).memberAddressButton.isSelected = false
                        target.viewModel.getMumAddress(target.getAllAddressesUseCase)
                        target.dataSource.trackEvent(Event("GarveroMumDropshipAddressSelected"))
                    }
                    // Only the buttons change here: there is no address load, activity launch or
                    // tracking.
                    SelectedDropship.MEMBER_EDIT -> {
                        (target.binding as DropshipAddressBinding).mumAddressButton.isSelected = false
                        (target.binding as DropshipAddressBinding).memberAddressButton.isSelected = true
                    }
                    SelectedDropship.MEMBER -> {
                        (target.binding as DropshipAddressBinding).mumAddressButton.isSelected = false
                        (target.binding as DropshipAddressBinding).memberAddressButton.isSelected = true
                        val intent = Intent(target.context, AddressMemberActivity::class.java)
                        // 200 is the request code that the result comes back with in this
                        // fragment's onActivityResult.
                        target.startActivityForResult(intent, 200)
                        target.dataSource.trackEvent(Event("GarveroChangeMemberDropshipAddressClicked"))
                    }
                    else -> {
                    }
                }
            }
            else -> {
                val target = fragment as AddressMemberFragment
                val state = value as AddressFieldVisibility
                val binding = target.binding as EditGarveroAddressBinding
                // Province is always visible, while the other four fields follow the state object.
                binding.etProvince.visibility = View.VISIBLE
                binding.etCity.visibility = state.cityVisibility()
                binding.etSubDistrict.visibility = state.subDistrictVisibility()
                binding.etVillage.visibility = state.villageVisibility()
                binding.etZipCode.visibility = state.zipCodeVisibility()

                val viewModel = target.viewModel
                // Each null location or name becomes an empty string through orEmpty, so a cleared
                // selection blanks its field. Village and zip code come from selectedSubdistrict
                // rather than a location holder, and a null editText skips the set.
                binding.etProvince.editText
                    ?.setText(viewModel.provinceLocation.value?.nameCapWords.orEmpty())
                binding.etCity.editText
                    ?.setText(viewModel.cityLocation.value?.nameCapWords.orEmpty())
                binding.etSubDistrict.editText
                    ?.setText(viewModel.districtLocation.value?.nameCapWords.orEmpty())
                binding.etVillage.editText
                    ?.setText(viewModel.selectedSubdistrict?.nameCapWords.orEmpty())
                binding.etZipCode.editText?.setText(viewModel.selectedSubdistrict?.zipCode.orEmpty())
            }
        }
    }
}
