/*
 * Shows a searchable list of the device's contacts and lets the user send a referral image and
 * link to one of them on WhatsApp. setupDependencyInjection fills the lateinit fields, so it has
 * to run before setupView or setupListener, which throw if those fields are still unset. setupView
 * turns search typing into viewModel.checkContact calls and starts initContact only once
 * READ_CONTACTS is granted. setupListener observes syncedContacts, contactList and loadState to
 * drive the adapter, the "see next" link and the not-found panel. An invite tap asks for
 * WRITE_EXTERNAL_STORAGE, downloads the share image, then passes the message, link and phone
 * number to WhatsAppShare.
 */
package id.belvotra.contact_picker.presentation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.AnalyticsTracker
import id.belvotra.ui.widget.Snackbar
import contact.picker.binding.ChooseCaptionBinding
import id.belvotra.analytic.model.Event
import contacts.PhoneContact
import id.belvotra.contact_picker.R
import id.belvotra.referral.R as ReferralR
import id.belvotra.toolkit.MsTextWatcher
import id.belvotra.toolkit.helper.permission.PermissionHelperImpl
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.toolkit.image.downloadImageAndStoreToAppFolderAsync
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.utils.setDebouncedClickListener
import id.belvotra.ui.widget.showRationaleSnackbar
import app.di10.AppComponents
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import app.mapping.ApiResult
import dagger.internal.Preconditions
import app.referral2.ReferralResult
import app.di.contactpicker.SearchEditorActionListener
import app.share2.WhatsAppShare
import app.prefs.AppUtils.Companion.setupToolbar
import app.prefs.AppUtils.Companion.showLongToast
import kotlinx.coroutines.launch

class ContactStatusListActivity : BaseActivity<ChooseCaptionBinding>() {

    /**
     * The four lateinit fields below are assigned only in setupDependencyInjection.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var belvotraEventAnalytics: AnalyticsTracker

    lateinit var shareWhatsappUtils: WhatsAppShare

    lateinit var permissionHelper: PermissionRequester

    lateinit var viewModel: ContactListViewModel

    /**
     * Lazy, so the adapter is created on first use in setupView and is then reused for the life of
     * the activity.
     */
    private val contactStatusListAdapter by lazy { ContactStatusListAdapter() }

    /**
     * Inflated with no parent and attachToRoot false; the binding wraps the returned root view.
     */
    override fun getLayoutBinding(): ChooseCaptionBinding =
        ChooseCaptionBinding.bind(this.layoutInflater.inflate(R.layout.contact_picker_activity_contact_status_list, null, false))

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()

        val component = AppComponents.create(this)

        viewModelFactory =
            component.createViewModelFactory()

        // Dagger's check throws if the component returns null here, instead of failing later at
        // the first trackEvent call.
        belvotraEventAnalytics =
            Preconditions.checkNotNullFromComponent(component.appDependencies.analyticsTracker)

        // Gets the tracker straight from the component, not through the checked field above.
        shareWhatsappUtils =
            WhatsAppShare(component.appDependencies.service, component.appDependencies.analyticsTracker)

        permissionHelper =
            PermissionHelperImpl()

        // Scoped to this activity, so later calls with the same owner return the same
        // ContactListViewModel instance.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactListViewModel::class.java]
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Logged each time setupView runs.
        belvotraEventAnalytics.trackEvent(Event("ViewContactSyncPage"))
        // Must happen before the permission requests below and in onInviteClickListener.
        permissionHelper.bindActivity(this)
        setupToolbar(binding.toolbar, this, getString(R.string.contact_picker_my_friend_list))
        lifecycleScope.launchWhenCreated {
            val searchEditText = binding.searchEditText
            searchEditText.setOnEditorActionListener(SearchEditorActionListener(searchEditText))
            // callbackFlow turns text-watcher callbacks into a flow; awaitClose keeps it open
            // until the collecting coroutine is cancelled.
            callbackFlow<String> {
                searchEditText.addTextChangedListener(MsTextWatcher(this, 500L) { trySend(it) })
                awaitClose()
            }.collectLatest {
                // Search from three characters on; a cleared query resets the list
                it.trim().length.let { length ->
                    when {
                        // Example: " ab " trims to length 2 and matches no branch, so the list
                        // keeps its previous results; "abc" calls checkContact(10, "abc").
                        // collectLatest cancels an unfinished handler when newer text arrives.
                        length >= 3 -> {
                            viewModel.checkContact(10, it.trim())
                        }

                        length == 0 -> viewModel.checkContact(10, "")
                    }
                }
            }
        }

        // Contacts are loaded only on grant; a denial shows a long toast, and a permanent denial
        // shows an indefinite rationale snackbar.
        permissionHelper.requestSinglePermissionInActivity(
            activity = this@ContactStatusListActivity,
            Manifest.permission.READ_CONTACTS,
            onGranted = {
                lifecycleScope.launch { viewModel.initContact(10) }
            },
            onDenied = {
                showLongToast(this, getString(R.string.referral_sync_contact_denied_info))
            },
            onPermanentlyDenied = {
                showRationaleSnackbar(
                    this@ContactStatusListActivity,
                    binding.root,
                    getString(R.string.referral_sync_contact_denied_info),
                    Snackbar.LENGTH_INDEFINITE
                )
            }
        )
        binding.contactRecyclerView.adapter = contactStatusListAdapter
        // Every invite tap in the list is routed to onInviteClickListener with the tapped contact.
        contactStatusListAdapter.inviteClickListener = ::onInviteClickListener
    }

    /**
     * Flow: storage permission, then image download, then the WhatsApp share, then analytics only
     * if the share reports success.
     */
    private fun onInviteClickListener(contact: PhoneContact) {
        permissionHelper.requestSinglePermissionInActivity(
            activity = this@ContactStatusListActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onGranted = {
                lifecycleScope.launchWhenStarted {
                    // Precondition: the view model must already hold referralInfo, because the !!
                    // throws if it is null.
                    val targetBelvotraData = viewModel.referralInfo!!
                    val image = targetBelvotraData.shareImageUrl
                    // A null Uri means the download failed; the else branch below shows a short
                    // toast and nothing is shared.
                    val imageUri = downloadImageAndStoreToAppFolderAsync(this@ContactStatusListActivity, image, false)
                    if (imageUri != null) {
                        // If referralResult is not a ReferralCodeResult, or any step is null, the
                        // link is empty and the message ends with a bare newline.
                        val link = (viewModel.referralResult as? ReferralResult.ReferralData.ReferralCodeResult)
                            ?.referralCode?.result?.link.orEmpty()
                        shareWhatsappUtils.shareToWhatsAppAsync(
                            activity = this@ContactStatusListActivity,
                            description = "${targetBelvotraData.shareMessage}\n$link",
                            imageUri = imageUri,
                            phoneNumber = contact.phoneNumber
                        ) { hasSend ->
                            if (hasSend) {
                                // Sent only when the share callback reports hasSend = true.
                                belvotraEventAnalytics.trackEvent(
                                    Event(
                                        "ReferralLinkShareClicked",
                                        mapOf(
                                            "share_to_app" to "com.whatsapp",
                                            "source" to "sync contact page",
                                            "contact_name" to contact.contactName,
                                            "contact_number" to contact.phoneNumber
                                        )
                                    )
                                )
                            }
                        }
                    } else Toast.makeText(
                        this@ContactStatusListActivity,
                        getString(ReferralR.string.referral_image_failed_to_download),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            onDenied = {
                showLongToast(this, getString(UiR.string.ui_text_no_permission_to_chose_image))
            },
            onPermanentlyDenied = {
                showRationaleSnackbar(
                    this@ContactStatusListActivity,
                    binding.root,
                    getString(UiR.string.ui_text_no_permission_to_chose_image),
                    Snackbar.LENGTH_INDEFINITE
                )
            }
        )
    }

    /**
     * Nothing to do here; loading starts from the permission grant and the search flow.
     */
    override fun setupData() = Unit

    override fun setupListener() {

        // A null emission is ignored; otherwise the link visibility is recomputed and the click
        // listener is replaced.
        viewModel.syncedContacts.observe(this) { contacts ->
            contacts ?: return@observe
            updateSeeNextVisibility()
            binding.seeNextText.setDebouncedClickListener {
                belvotraEventAnalytics.trackEvent(Event("LoadContactSyncPage"))
                // Reloads using the current trimmed search text, so a running search is kept.
                viewModel.checkContact(
                    10,
                    binding.searchEditText.text.toString().trim()
                )
            }
        }

        viewModel.contactList.observe(this) { contacts ->
            contacts ?: return@observe
            contactStatusListAdapter.submitList(contacts)
            // searchEvent is single-use: getContentIfNotHandled marks it handled, so each search
            // is logged once and blank keywords are never logged.
            if (!viewModel.searchEvent.hasBeenHandled) {
                viewModel.searchEvent.getContentIfNotHandled()?.takeIf { it.isNotBlank() }?.let { keyword ->
                    belvotraEventAnalytics.trackEvent(
                        Event(
                            "SearchInContactSync",
                            mapOf(
                                "hasResult" to viewModel.contactList.value
                                    .orEmpty().isNotEmpty(),
                                "keyword" to keyword
                            )
                        )
                    )
                }
            }

            updateSeeNextVisibility()
            // Cases: 25 synced and 0 filtered gives "search not found"; 0 synced gives "not
            // available" whatever the filter; both non-empty hides the panel.
            val hasContact = viewModel.syncedContacts.value.orEmpty().isNotEmpty()
            val hasFilteredContact = viewModel.contactList.value.orEmpty().isNotEmpty()
            val notFoundLayout = binding.notFoundLayout
            when {
                hasContact && !hasFilteredContact -> {
                    notFoundLayout.root.isVisible = true
                    notFoundLayout.titleText.text =
                        getString(R.string.contact_picker_search_not_found)
                    notFoundLayout.descriptionText.text =
                        getString(R.string.contact_picker_suggestion_to_create_new_contact)
                }

                !hasContact -> {
                    notFoundLayout.root.isVisible = true
                    notFoundLayout.titleText.text =
                        getString(R.string.contact_picker_contact_not_available)
                    notFoundLayout.descriptionText.text =
                        getString(R.string.contact_picker_description_contact_not_available)
                }

                else -> notFoundLayout.root.isVisible = false
            }
            // The button listeners are set again on every contactList emission, and each new one
            // replaces the old.
            notFoundLayout.addContactButton.setDebouncedClickListener {
                // Opens the system contact editor; the extra asks it to return here after saving.
                val intent = Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.Contacts.CONTENT_TYPE
                    putExtra("finishActivityOnSaveCompleted", true)
                }

                // The result comes back to contactLauncher, which re-runs the search on RESULT_OK.
                contactLauncher.launch(intent)
            }
            notFoundLayout.maybeLaterButton.setDebouncedClickListener {
                // Clearing the text makes the watcher send "", which hits the length-0 branch and
                // reloads the unfiltered list.
                notFoundLayout.root.isVisible = false
                binding.searchEditText.text?.clear()
            }
        }

        viewModel.loadState.observe(this) { state ->
            state ?: return@observe
            when (state) {
                is ApiResult.Loading<*> -> {
                    // While loading, the link and the panel are hidden; they only return on the
                    // next syncedContacts or contactList emission.
                    binding.progressBar.isVisible = true
                    binding.seeNextText.isVisible = false
                    binding.notFoundLayout.root.isVisible = false
                }
                is ApiResult.Success<*> -> binding.progressBar.isVisible = false
                else -> binding.progressBar.isVisible = false
            }
        }
    }

    /**
     * Example: 25 synced and 10 shown gives true; 25 and 25 gives false; 8 synced always gives
     * false, since the size must exceed 10.
     */
    private fun updateSeeNextVisibility() {
        val allContacts = viewModel.syncedContacts.value.orEmpty()
        val filteredContacts = viewModel.contactList.value.orEmpty()

        val shouldShow = allContacts.size > 10 && filteredContacts.size < allContacts.size
        binding.seeNextText.isVisible = shouldShow
    }

    /**
     * Registered as a property initializer, so it runs at construction, before the activity is
     * started, as the Activity Result API requires.
     */
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.checkContact(
                    10,
                    binding.searchEditText.text.toString().trim()
                )
            }
        }
}
