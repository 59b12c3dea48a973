/*
 * Observes LiveData values for three screens, with caseId picking the branch and target and value
 * cast to the types that branch needs. Case 0 turns a one-time event holding members into order
 * requests launched in the view model's scope. Case 1 shows the contact toolbar's search when a
 * count is positive. Case 2 enables the create-group button when a list has items. Any other id
 * forwards the value to a function.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.arisanorder.GarveroAddress
import app.arisanorder.GarveroOrderParam
import app.binding7.GarveroDashboardBinding
import app.binding7.ContactListBinding
import app.clipboard.Event
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.dashboard.GarveroDashboardFragment
import kotlinx.coroutines.launch

class ValueObserverAdapter(val target: Any, val caseId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val fragment = target as AddedMemberFragment
                val event: Event<*> = value as Event<*>

                // Reading the members through getContentIfNotHandled means a null result skips the
                // whole loop.
                val members = event.getContentIfNotHandled() as List<Member>?

                members?.let { lists ->
                    for (member in lists) {
                        val model = fragment.viewModel
                        val periodCount = fragment.sharedViewModel.periodCount()

                        // A member with no latitude or longitude throws inside this block and is
                        // caught below, so that member gets no order while the others still do.
                        val param = try {
                            GarveroOrderParam(
                                member.fullName,
                                member.phoneNumber,
                                member.item.sku,
                                GarveroAddress(
                                    member.address.address,
                                    member.address.villageName,
                                    member.address.subDistrictName,
                                    member.address.provinceName,
                                    member.address.cityName,
                                    (member.address.latitude ?: throw IllegalStateException("latitude should be not null")).toFloat(),
                                    (member.address.longitude ?: throw IllegalStateException("longitude should be not null")).toFloat(),
                                    member.address.zipCode,
                                    member.address.addressNote,
                                ),
                                periodCount,
                            )
                        } catch (e: IllegalStateException) {
                            // members without coordinates are skipped
                            null
                        }
                        if (param != null) {
                            // Only an explicit true picks the mum identity; false or null uses the
                            // member identity. Each launch is not awaited, so later members'
                            // orders start without waiting for earlier ones to finish.
                            if (member.isMumAddress == true) model.viewModelScope.launch {
                                model.createAndValidateOrderWithMumIdentity(member.id, param)
                            }
                            else model.viewModelScope.launch {
                                model.createAndValidateOrderWithMemberIdentity(member.id, param)
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                val fragment = target as ContactAddMemberFragment
                with(fragment.binding as ContactListBinding) {
                    // The value must be an Int; a count above zero passes true to
                    // setShowSearchView, and zero or less passes false.
                    toolbar.setShowSearchView(value as Int > 0)
                    toolbar.attachToActivity(null)
                }
                return
            }
            2 -> {
                // The button is enabled only while the list has at least one element, and the
                // value must be a non-null List.
                val fragment = target as GarveroDashboardFragment
                (fragment.binding as GarveroDashboardBinding).createGarveroGroupButton.isEnabled =
                    !(value as List<*>).isEmpty()
                return
            }
            else -> {
                // The default branch forwards the value unchanged, so any caseId other than 0, 1
                // or 2 lands here.
                val function = target as Function1<Any?, Unit>
                function.invoke(value)
                return
            }
        }
    }
}
