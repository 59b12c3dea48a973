/*
 * Lists phone contacts in a RecyclerView, where each row shows a name, number, phone type and
 * thumbnail. Tapping a row runs the holder's handleInviteClick. An invalid number goes straight to
 * the invalid-number handler. A valid one starts an invokeService call whose request, success,
 * null and failure steps are objects built by the private factory functions at the end of this
 * file. The adapter carries the services, popup actions and sheetHost so that those step objects
 * can reach them through the adapter reference. fetchInviteLink runs a second lookup with the same
 * pattern.
 */
package id.belvotra.social.view.phone_contacts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ContactItemBinding
import id.belvotra.leaderprofiledata.data.dto.leader.LeaderResponse
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.models.referral.PhoneContacts
import id.belvotra.social.services.ServiceWrapper
import id.belvotra.social.services.invokeService
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.network.api.UserApi
import app.prefs.PreferenceStore
import app.referral.invite.AlreadyJoinedHandler
import app.referral.invite.InvalidNumberHandler
import app.referral.invite.OtherZalvatroHandler
import app.sheet.SheetHost
import com.bumptech.glide.RequestManager

class PhoneContactViewAdapter(
    val context: Context,
    val requestManager: RequestManager,
    val belvotraEventAnalytics: AnalyticsTracker,
    val msaPreferenceManager: PreferenceStore,
    val connectionService: LeaderCommunityApi,
    val contentService: PostApi,
    val serviceWrapper: ServiceWrapper,
    val userService: UserApi,
    val followUpPopupAction: FollowUpPopupAction,
    val invalidPhoneNumberPopupErrorAction: InvalidNumberHandler,
    val inviteContactPopupAction: InviteContactPopupAction,
    val briteRiaPopupAction: AlreadyJoinedHandler,
    val uninvitableApprenticePopupErrorAction: OtherZalvatroHandler
) : RecyclerView.Adapter<PhoneContactViewAdapter.PhoneContactViewHolder>() {
    /**
     * This is the list shown by the adapter, indexed by adapter position. Nothing in this class
     * calls a notify method when it is replaced.
     */
    var phoneContacts  = PhoneContacts()
    /**
     * The host is null until a caller sets it. The step objects and popup actions receive it as
     * is, and the two popup actions do nothing while it is null.
     */
    var sheetHost: SheetHost? = null

    override fun onBindViewHolder(holder: PhoneContactViewHolder, position: Int) {
        val phoneContact = phoneContacts[position]
        // Null fields become empty strings so that a recycled row never keeps the previous
        // contact's text.
        holder.binding.contactName.text = phoneContact.contactName ?: ""
        holder.binding.phoneNumber.text = phoneContact.phoneNumber ?: ""
        holder.binding.phoneType.text =
            phoneContact.getPhoneType(context) ?: ""
        android.support.v4.media.GlideRequestAndNameHelpers.asRequestBuilder(requestManager.asDrawable())
            .load(phoneContact.thumbnailUri)
            .placeholder(R.drawable.ic_profile_silhouette_women)
            .into(holder.binding.profilePhoto)
        // The listener is set again on every bind so that a click always uses the contact
        // currently bound to this row.
        holder.itemView.setOnClickListener {
            holder.handleInviteClick(phoneContact, this)
        }
    }

    /**
     * The row is inflated against the parent for layout params but not attached, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneContactViewHolder {
        val binding = ContactItemBinding.bind(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.phone_contact, parent, false)
        )
        return PhoneContactViewHolder(binding)
    }

    /**
     * Both branches give the list size, so an empty list yields 0.
     */
    override fun getItemCount() =
        when {
            phoneContacts.isEmpty() -> 0
            else -> phoneContacts.size
        }

    inner class PhoneContactViewHolder(val binding: ContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun handleInviteClick(
            phoneContact: PhoneContact,
            adapter: PhoneContactViewAdapter
        ) {
            // An invalid number is reported with only the contact and host. It returns before any
            // network call, so no sender is built.
            if (!phoneContact.isPhoneNumberValid) {
                adapter.invalidPhoneNumberPopupErrorAction.sendInvite(
                    contact = phoneContact,
                    providerDisplayName = null,
                    contactProfile = null,
                    sheetFragment = adapter.sheetHost,
                    message = null
                )
                return
            } else {
                // The sheet is made cancelable before the lookup starts.
                adapter.sheetHost?.setCancelable(true)
                // One sender is built and shared by the success, null and failure steps, so every
                // outcome reports to the same eligibility callback for this contact.
                val sender = inviteCallback(adapter, phoneContact)
                // The profile request is paired with one handler per outcome: a result, a null
                // result, or a failure.
                invokeService(
                    service = adapter.serviceWrapper,
                    request = fetchUserProfileAndInvitationRequest(
                        adapter,
                        phoneContact
                    ),
                    onSuccess = fetchUserProfileAndInvitationOnSuccess(
                        adapter,
                        sender
                    ),
                    onNull = fetchUserProfileAndInvitationOnError(sender),
                    onFailure = fetchUserProfileAndInvitationOnFailure(sender)
                )
            }
        }
    }

    companion object {
        /**
         * This version takes the adapter explicitly, and the member overload below passes this.
         * Each outcome handler also receives the response together with the callback.
         */
        fun fetchInviteLink(
            adapter: PhoneContactViewAdapter,
            response: LeaderResponse,
            function: (String, BriteRia?, String?) -> Unit
        ) {
            invokeService(
                service = adapter.serviceWrapper,
                request = fetchInviteLinkRequest(
                    adapter,
                    response
                ),
                onSuccess = fetchInviteLinkOnSuccess(
                    response,
                    function
                ),
                onNull = fetchInviteLinkOnError(
                    response,
                    function
                ),
                onFailure = fetchInviteLinkOnFailure(
                    response,
                    function
                )
            )
        }
    }

    /** Looks up the invite link for [response]'s user; every outcome reports through [function]. */
    fun fetchInviteLink(response: LeaderResponse, function: (String, BriteRia?, String?) -> Unit) =
        fetchInviteLink(this, response, function)
}

// The steps of the invite lookup, each built as the matching handler class of this package.

private fun inviteCallback(adapter: PhoneContactViewAdapter, phoneContact: PhoneContact) =
    PhoneContactBindEligibility(adapter, phoneContact)

/**
 * The request step needs both the adapter, for its services, and the contact whose profile is
 * looked up.
 */
private fun fetchUserProfileAndInvitationRequest(adapter: PhoneContactViewAdapter, phoneContact: PhoneContact) =
    UserProfileRequest(adapter, phoneContact)

/**
 * Only the success step gets the adapter. The null and failure steps get just the sender.
 */
private fun fetchUserProfileAndInvitationOnSuccess(
    adapter: PhoneContactViewAdapter,
    sender: (String?, BriteRia?, String?) -> Unit
) = UserLeaderHandler(adapter, sender)

/**
 * The sender's first parameter is String? here. The link stage's callback takes a non-null String.
 */
private fun fetchUserProfileAndInvitationOnError(sender: (String?, BriteRia?, String?) -> Unit) =
    UserProfileNull(sender)

private fun fetchUserProfileAndInvitationOnFailure(sender: (String?, BriteRia?, String?) -> Unit) =
    UserProfileFailure(sender)

/**
 * The invite-link request is built from the adapter and the LeaderResponse returned by the profile
 * stage.
 */
private fun fetchInviteLinkRequest(adapter: PhoneContactViewAdapter, response: LeaderResponse) =
    FetchInviteLinkRequest(adapter, response)

/**
 * All three link outcomes take the same callback and response, so each outcome can report back
 * about that response.
 */
private fun fetchInviteLinkOnSuccess(response: LeaderResponse, function: (String, BriteRia?, String?) -> Unit) =
    FetchInviteLinkCallback(function, response)

private fun fetchInviteLinkOnError(response: LeaderResponse, function: (String, BriteRia?, String?) -> Unit) =
    FetchInviteLinkNoUrl(function, response)

private fun fetchInviteLinkOnFailure(response: LeaderResponse, function: (String, BriteRia?, String?) -> Unit) =
    FetchInviteLinkFailure(function, response)
