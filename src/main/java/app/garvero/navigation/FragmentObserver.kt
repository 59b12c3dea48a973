/*
 * Turns emitted values into screen updates. An announcement event navigates away from the detail
 * screen, and a contact result refreshes the add-member list and re-marks members chosen earlier.
 * An address string fills the map label, and a UiResult goes to the sequence detail handler. Each
 * branch runs inside its fragment through run, so binding, view models, getString and navigation
 * resolve to that fragment. The caller must pair observerType with the matching fragment and its
 * data source.
 */
package app.garvero.navigation

import android.view.View
import androidx.lifecycle.Observer
import app.announcement.AnnouncementState
import com.ixtefen.ruma.xarisanv2.R
import emoji.EmojiRemover
import app.clipboard.Event as SingleEvent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.xarisanv2.domain.model.groupregistration.Member
import id.belvotra.xarisanv2.presentation.page.arisandetail.GarveroDetailFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberFragment
import id.belvotra.xarisanv2.presentation.page.creategroupaddcontact.ContactAddMemberListAdapter
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.MapFragment
import id.belvotra.xarisanv2.presentation.page.sequencedetail.IndividualSequenceDetailFragment
import app.garvero.model.ContactAddMemberUiModel
import app.garvero.model.UiResult
import androidx.navigation.fragment.findNavController
import app.dispatch.PhoneNumberId.PhoneNumberNormalizer
import app.mapping.ApiResult
import app.prefs.AppUtils.Companion.showShortToast
import id.belvotra.xarisanv2.presentation.page.announcement.WinnerAnnouncementFragmentArgs

/**
 * One observer serves four fragments, chosen by observerType: 0 GarveroDetailFragment, 1
 * ContactAddMemberFragment, 2 MapFragment, any other value IndividualSequenceDetailFragment. Both
 * fragment and result are cast unchecked, so a mismatched pairing throws ClassCastException.
 */
class FragmentObserver(
    private val fragment: BaseViewBindingFragment<*>,
    private val observerType: Int
) : Observer<Any> {

    override fun onChanged(result: Any) {
        when (observerType) {
            0 -> (fragment as GarveroDetailFragment).run {
                @Suppress("UNCHECKED_CAST")
                result as SingleEvent<AnnouncementState>

                // A null content skips everything below, including the analytics call, and any
                // state other than Winner or Refund does nothing.
                result.getContentIfNotHandled()?.run {
                    when (this) {
                        is AnnouncementState.Winner -> {
                            // Navigation happens only when the current detail state is a loaded
                            // success; otherwise only the analytics event is sent.
                            val uiState = viewModel.garveroDetailState.value
                            if (uiState is UiResult.Success.GarveroDetailResult) {
                                // Every sequence whose id equals the announced sequenceId triggers
                                // its own navigate call.
                                uiState.garvero.sequences.forEach {
                                    if (it.id == data.sequenceId) {
                                        // Arguments come from the matched sequence plus the
                                        // announcement data, with the flag false, and the
                                        // destination is opened by id with no NavOptions.
                                        WinnerAnnouncementFragmentArgs(
                                            viewModel.buildSequenceDetailArgs(it, data),
                                            false
                                        ).toBundle().run {
                                            findNavController().navigate(
                                                R.id.WinnerAnnouncementFragment,
                                                this,
                                                null
                                            )
                                        }
                                    }
                                }
                            }

                            // This is tracked for every Winner state, even when no sequence
                            // matched.
                            eventAnalytics.trackEvent(
                                Event("GarveroWinnerAnnouncementViewed")
                            )
                        }

                        is AnnouncementState.Refund -> {
                            // Refund goes through navigateSafe with an action built from the
                            // announcement data, not a raw destination id.
                            findNavController().navigateSafe(
                                RefundAnnouncementAction(data)
                            )
                        }
                    }
                }
            }

            1 -> (fragment as ContactAddMemberFragment).run {
                // Only the ApiResult class is checked at runtime; a wrong element type fails
                // later, when the contacts are used.
                @Suppress("UNCHECKED_CAST")
                val result = result as ApiResult<List<ContactAddMemberUiModel>>
                when (result) {
                    is ApiResult.Success -> {
                        // Success stops the spinner and replaces the adapter's whole list, so
                        // every row is redrawn.
                        binding.swipeRefresh.isRefreshing = false
                        (binding.contactList.adapter as ContactAddMemberListAdapter).run {
                            contacts = result.data
                            notifyDataSetChanged()
                        }

                        // Re-marking previously chosen members runs only while the contact view
                        // model is flagged initialized and the shared contact source is not
                        // cleared. The flag is reset below, so this runs once.
                        if (contactViewModel.initialized && !sharedViewModel.getContactSourceCleared()) {
                            sharedViewModel.tempSelectedMembers.value?.forEach { member ->
                                if (member.type != Member.Type.HAVE_NO_DATA && member.isContact) {
                                    contactViewModel.run {
                                        allContacts.run {
                                            // Finds the first contact whose normalised number and
                                            // cleaned name both equal the member's; the result is
                                            // -1 when none does.
                                            val index = indexOfFirst {
                                                val phone =
                                                    PhoneNumberNormalizer.stripTrunkPrefix(it.phoneNumber)
                                                // After stripTrunkPrefix, only all-digit numbers
                                                // that start with 8 and are 9 to 12 characters long
                                                // are compared. For example, 812345678 qualifies and
                                                // 712345678 does not.
                                                if (phone.startsWith("8") && phone.length in 9..12 && phone.matches(
                                                        Regex("[0-9]+")
                                                    )
                                                ) {
                                                    // This mutates the contact in the list before any
                                                    // name check: 81234567890 becomes +6281234567890
                                                    // whether or not this member matches.
                                                    it.apply {
                                                        phoneNumber = "+62$phone"
                                                    }

                                                    // Whitespace and hyphens are dropped before
                                                    // comparing with the member's number; the
                                                    // digits-only check above means none remain here.
                                                    val formattedPhone =
                                                        it.phoneNumber.replace("\\s".toRegex(), "")
                                                            .replace("-", "")

                                                    if (formattedPhone == member.phoneNumber) {
                                                        // Removes emojis and every character other than
                                                        // letters, digits, apostrophe and space, then cuts
                                                        // the result to 70 characters. An empty or
                                                        // digits-and-spaces result becomes "-", so "Budi!"
                                                        // gives "Budi" and "123" gives "-".
                                                        val name =
                                                            EmojiRemover().removeAllEmojis(it.contactName)
                                                                .replace(
                                                                    "[^A-Za-z0-9' ]".toRegex(),
                                                                    ""
                                                                )
                                                                .let { cleaned ->
                                                                    cleaned.substring(
                                                                        0,
                                                                        70.coerceAtMost(cleaned.length)
                                                                    )
                                                                }.run {
                                                                    if (isNotEmpty() && !matches(
                                                                            "^[0-9 ]*\$".toRegex()
                                                                        )
                                                                    ) this else "-"
                                                                }

                                                        // This is plain string equality, so any difference
                                                        // in case or spacing is a non-match.
                                                        name == member.fullName
                                                    } else {
                                                        false
                                                    }
                                                } else {
                                                    false
                                                }
                                            }

                                            // Only the first match is flagged; the same object is
                                            // written back through the indexed setter after
                                            // isSelected is set.
                                            if (index >= 0) this[index] = this[index].apply {
                                                isSelected = true
                                            }
                                        }
                                        // Filtering and the selected count are refreshed once for
                                        // each eligible member, whether or not a contact matched.
                                        filterContacts()
                                        selectedCount.value = allContacts.countFlagged()
                                    }
                                }
                            }

                            // Cleared even when no member was eligible, so later Success results
                            // skip the re-marking.
                            contactViewModel.initialized = false
                        }

                        // The empty panel compares the full contact list with this result.
                        // Contacts with no result shows search not found, no contacts at all shows
                        // contact not available, and otherwise the panel is hidden.
                        val hasAny = contactViewModel.allContacts.isNotEmpty()
                        val hasMatch = result.data.isNotEmpty()
                        binding.notFound.run {
                            when {
                                hasAny && !hasMatch -> {
                                    containerLayout.visibility = View.VISIBLE
                                    titleText.text = getString(R.string.search_not_found)
                                    descriptionText.text =
                                        getString(R.string.suggestion_to_create_new_contact)
                                }

                                !hasAny -> {
                                    containerLayout.visibility = View.VISIBLE
                                    titleText.text = getString(R.string.contact_not_available)
                                    descriptionText.text =
                                        getString(R.string.description_contact_not_available)
                                }

                                else -> {
                                    containerLayout.visibility = View.GONE
                                }
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // Failure stops the spinner and shows a toast; the list keeps whatever it
                        // last showed.
                        binding.swipeRefresh.isRefreshing = false
                        showShortToast(
                            requireContext(),
                            getString(R.string.xarisanv2_failed_showing_contact)
                        )
                    }

                    is ApiResult.Loading -> {
                        binding.swipeRefresh.isRefreshing = true
                    }
                }
            }

            2 -> (fragment as MapFragment).run {
                result as String
                // The emitted string is shown as-is as the address text.
                binding.addressText.text = result
            }

            else -> {
                (fragment as IndividualSequenceDetailFragment).run {
                    result as UiResult
                    handleViewState(result)
                }
            }
        }
    }
}
