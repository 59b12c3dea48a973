/*
 * Lists the device's phone contacts for sending referral invites and opens WhatsApp chats to them.
 * After injection, onCreate requests READ_CONTACTS; on grant, AsyncRunner runs ReadContacts, which
 * reads the contacts provider, drops duplicate numbers, sorts by name and caches the list in
 * phoneContacts, and its result goes to ContactReferralHandlerCallback. The list reaches the
 * RecyclerView adapter through the displayablePhoneContacts LiveData, routed by ObserverRouter.
 * Search text and pull-to-refresh go through their own listener classes, and SearchContacts
 * filters only the cached list. As SheetHost the activity supplies the adapter with inflater,
 * refresh layout, dialogs and the progress indicator.
 */
package id.belvotra.social.view.referral

import analytics2.AnalyticsTracker
import android.Manifest
import dagger.android.AndroidInjection
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding4.ContactsBinding
import app.logging.ViewUtils
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import app.network.api.UserApi
import app.sheet.ContactReferralHandlerCallback
import app.sheet.SheetHost
import app.ui.support.InAppMessagingHelper
import app.util3.AsyncRunner
import tracking.ScreenTrackingEvents
import app.prefs.AppUtils
import app.prefs.AppUtils.Companion.showLongToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.belvotra.ui.widget.Snackbar
import id.belvotra.analytic.model.Event
import id.belvotra.social.R
import id.belvotra.social.models.referral.PhoneContact
import id.belvotra.social.models.referral.PhoneContacts
import id.belvotra.social.view.BaseNavigationActivity
import id.belvotra.social.view.phone_contacts.PhoneContactViewAdapter
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.widget.showRationaleSnackbar
import mention.ObserverRouter
import phone.IndonesianPhoneNumber
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import display.enableEdgeToEdge

open class ContactReferralActivity : BaseNavigationActivity(), SheetHost {


    lateinit var phoneContactViewAdapter: PhoneContactViewAdapter

    lateinit var contactService: UserApi

    lateinit var contactHelper: LeaderCommunityApi

    lateinit var permissionHelper: PermissionRequester

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var inviteHelper: PostApi

    lateinit var binding: ContactsBinding

    /**
     * Replaced as a whole on each contact read; until the first read finishes, SearchContacts
     * works on this empty initial list.
     */
    var phoneContacts = PhoneContacts()

    /**
     * Lazily created; holds Any? and is observed once in onCreate.
     */
    val displayablePhoneContacts by lazy { MutableLiveData<Any?>() }

    /**
     * Reused as the parameters of the InviteContactBookLoaded event sent by ReadContacts.
     */
    val pageParams = mapOf("current_page" to "Contact referral page")

    /**
     * Builds a wa.me link from the normalized number plus the invitation text; if normalizedNumber
     * is null, the link has no number but keeps the text query.
     */
    override fun showMessage(phoneNumber: String, invitationLinkWithWhatsappText: String) {
        val indonesianPhoneNumber = IndonesianPhoneNumber(phoneNumber)
        // The leading 0 of the local number is replaced by the dialing prefix for the wa.me link
        ContextCompat.startActivity(
            this,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://wa.me/${
                        (indonesianPhoneNumber
                            .normalizedNumber?.replaceFirst("0", indonesianPhoneNumber.dialingPrefix(false)) ?: indonesianPhoneNumber.normalizedNumber) ?: ""
                    }?text=${invitationLinkWithWhatsappText}"
                )
            ),
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ContactReferralInjector fills the fields; before super.onCreate, as in NotificationActivity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ContactsBinding.bind(layoutInflater.inflate(R.layout.activity_contact_referral, null, false))
        setContentView(binding.root)
        enableEdgeToEdge()
        // Bound before checkContactPermission so the requester has an activity to request from.
        permissionHelper.bindActivity(this)
        AppUtils.setupToolbar(binding.toolbar, this, resources.getString(R.string.contact))
        checkContactPermission()

        binding.contacts.apply {
            layoutManager = LinearLayoutManager(this@ContactReferralActivity)
            adapter = phoneContactViewAdapter
        }

        // Gives the adapter a way back to this activity; it is cleared in onDestroy so the adapter
        // keeps no reference to a destroyed activity.
        phoneContactViewAdapter.sheetHost = this

        displayablePhoneContacts.observe(
            this,
            ObserverRouter(this, 3)
        )

        binding.searchContact.addTextChangedListener(ContactSearchTextWatcher(this))

        binding.refreshContainer.setOnRefreshListener(ContactReferralRefreshListener(this))

        InAppMessagingHelper.logAnalyticsEvent(
            "PhoneBookPageLoaded",
            emptyMap(),
            belvotraEventAnalytics
        )

    }

    fun checkContactPermission() {
        // The three lambdas handle, in order, a grant (load contacts), a denial (toast) and a
        // rationale (an indefinite snackbar).
        permissionHelper.requestSinglePermissionInActivity(
            this,
            Manifest.permission.READ_CONTACTS,
            {

                AsyncRunner.runAsync(
                    ReadContacts(this@ContactReferralActivity),
                    ContactReferralHandlerCallback(this@ContactReferralActivity)
                )

            },
            {
                showLongToast(this, getString(R.string.no_permission_to_read_contacts))
            },
            {
                showRationaleSnackbar(
                    this,
                    binding.root,
                    getString(R.string.no_permission_to_read_contacts),
                    Snackbar.LENGTH_INDEFINITE
                )
            }
        )
    }

    override fun onDestroy() {
        phoneContactViewAdapter.sheetHost = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.logScreen(this, ScreenTrackingEvents.ContactReferral.SCREEN)
    }

    override fun getInflater(): LayoutInflater {
        return layoutInflater
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.refreshContainer
    override fun getBottomSheet(): BottomSheetDialog = BottomSheetDialog(this)
    override fun getDialog(): Dialog = Dialog(this)

    /**
     * Only shows or hides the progress bar; it changes no dialog's cancelability.
     */
    override fun setCancelable(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    /**
     * A function object run by AsyncRunner; it reads, deduplicates, sorts and caches the contacts
     * and returns them as the result.
     */
    class ReadContacts(private val activity: ContactReferralActivity) : () -> Any? {

        override fun invoke(): Any? {
            // A null projection returns all columns, with no selection and the provider's default
            // order.
            val cursor = activity.contentResolver
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)
            val contacts = PhoneContacts()
            while (cursor!!.moveToNext()) {
                // These column names are the ContactsContract values for display name, number,
                // label, type and photo URI.
                val name = cursor.getString(cursor.getColumnIndex("display_name"))
                val phoneNumber = cursor.getString(cursor.getColumnIndex("data1"))
                val label = cursor.getString(cursor.getColumnIndex("data3"))
                val type = cursor.getInt(cursor.getColumnIndex("data2"))
                val photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"))
                // Skip numbers that were already added under another entry
                var isDuplicate = false
                // Each row is scanned against every kept contact, so the first row seen for a
                // number wins; for example, "0812 3456 7890" after "081234567890" is dropped,
                // because the comparison ignores separators.
                for (contact in contacts) {
                    if (PhoneNumberUtils.compare(contact.phoneNumber, phoneNumber)) {
                        isDuplicate = true
                        break
                    }
                }
                if (!isDuplicate) {
                    contacts.add(PhoneContact(phoneNumber, name, photoUri, type, label))
                }
            }
            cursor.close()
            // Overwrites the activity's cache from inside the runner, so later searches see the
            // new, name-sorted list.
            activity.phoneContacts = contacts.sortByName()
            // Sent after every completed read, including refreshes.
            activity.belvotraEventAnalytics.trackEvent(Event("InviteContactBookLoaded", activity.pageParams))
            return activity.phoneContacts
        }

    }

    /**
     * Filters the cached phoneContacts with the given query without querying the contacts provider
     * again.
     */
    class SearchContacts(private val activity: ContactReferralActivity, private val query: String) : () -> Any?{

        override fun invoke(): Any? {
            return activity.phoneContacts.searchFor(query)
        }

    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }

}
