/*
 * Routes LiveData values for several screens through one Observer class: caseId picks the branch,
 * and target holds the fragment or function that branch casts it to. Case 0 redraws the
 * added-member list and the share-draft button from the group registration. Case 1 handles a
 * contacts permission result. Case 2 passes the value on to a function. Any other id shows a
 * network error toast on a false result. Each branch casts both target and value, so the pair
 * given at construction must match the branch chosen.
 */
package id.belvotra.xarisanv2.presentation.page.addedmember

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.garvero.model.PermissionResultUIModel as PermissionResultUiModel
import app.binding7.AddedMemberBinding
import com.ixtefen.ruma.xarisanv2.R
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import java.util.Date

class LocationObserverAdapter(val target: Any, val caseId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val fragment = target as AddedMemberFragment
                val data = value as GroupRegistrationUiModel?

                if (data != null) {
                    fragment.addedMemberListAdapter.submitMembers(data.members)
                    // The button is offered only while slots remain and the group is not a
                    // one-month one; for example, 2 empty slots in a longer group gives true, and
                    // 0 empty slots gives false.
                    val canShowShareDraftCta =
                        data.getNumberOfEmptySlot() != 0 && !data.isOneMonthGarvero()
                    with(fragment.binding as AddedMemberBinding) {
                        if (fragment.viewModel.isShareDraftEnabled) {
                            shareDraftSeparator.isVisible = canShowShareDraftCta
                            btnShareDraft.isVisible = canShowShareDraftCta
                            // Setting the listener on each emission replaces the one set by the
                            // previous emission.
                            btnShareDraft.setOnClickListener(
                                DebouncedClickListener(600L, SetupDraftShareClickListener(fragment)),
                            )
                        } else {
                            shareDraftSeparator.isGone = true
                            btnShareDraft.isGone = true
                        }
                    }
                }

                (fragment.binding as AddedMemberBinding).memberRv.layoutManager?.scrollToPosition(fragment.sharedViewModel.selectedMemberIndex)
                // These steps also run when the value is null: the list scrolls to the shared
                // selected index, the delivery date is reset to Date(0L), and only then is refresh
                // called.
                fragment.sharedViewModel.selectedDeliveryDate.value = Date(0L)
                fragment.sharedViewModel.refresh()
                return
            }
            1 -> {
                val fragment = target as ContactAddMemberFragment
                val data = value as PermissionResultUiModel?

                if (data != null) {
                    // Results for other request codes are ignored, and an empty grantResults array
                    // is treated as a denial and shows the toast.
                    if (data.requestCode == fragment.contactPermissionRequestCode) {
                        if (data.grantResults.isNotEmpty() &&
                            data.grantResults[0] == PackageManager.PERMISSION_GRANTED
                        ) {
                            // permission granted!
                            fragment.contactViewModel.initLoadContacts()

                            // Only a granted result is cleared; a denial stays in
                            // permissionResultUIModel.
                            fragment.sharedViewModel.permissionResultUIModel.value = null
                        } else {
                            // permission denied
                            Toast.makeText(
                                fragment.activity,
                                R.string.no_permission_to_read_contacts,
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                    }
                }
                return
            }
            2 -> {
                // The value is passed on unchanged, so target must be a function that takes one
                // argument.
                val function = target as Function1<Any?, Unit>
                function.invoke(value)
                return
            }
            else -> {
                val fragment = target as androidx.fragment.app.Fragment
                // The value must be a non-null Boolean; only false shows the toast, and nothing is
                // shown once the fragment has no activity.
                val succeeded = value as Boolean
                if (!succeeded) {
                    fragment.activity?.run {
                        Toast.makeText(this, R.string.xarisanv2_poi_network_error, Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
        }
    }
}
