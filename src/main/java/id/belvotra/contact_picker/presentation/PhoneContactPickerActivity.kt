/*
 * Lets the user pick a phone contact and hands it back to the calling screen as an activity
 * result. Setup injects dependencies and obtains the view model, then configures the toolbar, asks
 * for READ_CONTACTS and wires the refresh, list and search views. setupData turns each
 * contactsState emission into the refresh spinner, the adapter's list and the empty-state panel.
 * setupListener reacts to SearchState events from the binding by opening the system new-contact
 * screen, clearing the search, or filtering after a pause. A chosen contact is returned only when
 * its phone number normalizes.
 */
package id.belvotra.contact_picker.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import analytics2.AnalyticsTracker
import id.belvotra.ui.widget.Snackbar
import app.di.contactpicker.ContactPickResultCallback
import app.di.contactpicker.PickerDoneClickListener
import app.di.contactpicker.PickerRefreshListener
import app.di.contactpicker.PickerSearchActionListener
import app.di.contactpicker.SearchState
import contact.picker.binding.ContactListBinding
import decoration.DividerDecoration
import app.di10.AppComponents
import id.belvotra.analytic.model.Event
import id.belvotra.contact_picker.R
import id.belvotra.contact_picker.domain.ContactModel
import id.belvotra.contact_picker.presentation.adapter.ObreLioAdapter
import id.belvotra.toolkit.helper.permission.PermissionRequester
import id.belvotra.ui.R as UI
import id.belvotra.ui.base.BaseActivity
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.showRationaleSnackbar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import phone.IndonesianPhoneNumber
import app.mapping.ApiResult
import app.prefs.AppUtils

class PhoneContactPickerActivity : BaseActivity<ContactListBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var belvotraAnalytics: AnalyticsTracker

    @Inject
    lateinit var permissionHelper: PermissionRequester

    lateinit var viewModel: PhoneContactPickerViewModel
    lateinit var contactAdapter: ObreLioAdapter

    override fun getLayoutBinding(): ContactListBinding {
        return ContactListBinding.bind(
            layoutInflater.inflate(R.layout.contact_picker_activity_phone_contact_picker, null, false)
        )
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED, which registerForActivityResult requires.
     */
    val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ContactPickResultCallback(this)
    )

    override fun setupDependencyInjection() {
        super.setupDependencyInjection()
        AppComponents.create(this).inject(this)
        // Must come after inject, because viewModelFactory is only assigned by it; the view model
        // is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PhoneContactPickerViewModel::class.java)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The helper is bound to this activity before the READ_CONTACTS request below runs.
        permissionHelper.bindActivity(this)
        binding.toolbar.setNavigationIconRes(UI.drawable.ic_action_arrow_back_text)
        binding.toolbar.setNavigationClickListener(PickerDoneClickListener(this))
        binding.toolbar.setToolbarTitle(getString(R.string.contact_picker_contact))
        binding.toolbar.setToolbarBackgroundColor(ContextCompat.getColor(this, UI.color.background_card))
        binding.toolbar.setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
        binding.toolbar.setShowSearchView(false)
        binding.toolbar.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
        binding.toolbar.attachToActivity(this)

        // Contacts load only in onGranted. A plain denial shows a long toast, and a permanent
        // denial shows an indefinite rationale snackbar on the root view; neither path starts a
        // load.
        permissionHelper.requestSinglePermissionInActivity(
            this,
            Manifest.permission.READ_CONTACTS,
            onGranted = {
                viewModel.initLoadContacts()
            },
            onDenied = {
                AppUtils.showLongToast(this, getString(R.string.contact_picker_no_permission))
            },
            onPermanentlyDenied = {
                showRationaleSnackbar(this, binding.rootView, getString(R.string.contact_picker_no_permission), Snackbar.LENGTH_INDEFINITE)
            }
        )
        binding.swipeRefreshLayout.setOnRefreshListener(PickerRefreshListener(this))

        // The divider is optional: when the drawable resolves to null, no item decoration is
        // added.
        val divider = when (val drawable = ResourcesCompat.getDrawable(resources, UI.drawable.item_gray_divider, null)) {
            null -> null
            else -> DividerDecoration(drawable)
        }
        // The collector in setupData submits into this adapter, so it has to be assigned before a
        // Success result is handled.
        contactAdapter = ObreLioAdapter(contactClickListener)
        binding.contactRecyclerView.apply {
            adapter = contactAdapter
            layoutManager = LinearLayoutManager(context)
            divider?.let { addItemDecoration(divider) }
        }
        binding.searchEditText.setOnEditorActionListener(PickerSearchActionListener(this))
    }

    override fun setupData() {
        // Collection pauses while the activity is below STARTED, and collectLatest drops the
        // handling of an older result when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.contactsState.collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        contactAdapter.submitList(result.data)
                        // The empty-state panel is chosen from two flags. For example, if five
                        // contacts are loaded and the keyword matches none, both flags are true
                        // and "search not found" is shown. If no contacts were loaded at all,
                        // "contact not available" is shown whatever the result. Otherwise the
                        // panel is hidden.
                        val isSearching = viewModel.allContacts.isNotEmpty()
                        val isResultEmpty = result.data.isEmpty()
                        binding.notFoundLayout.apply {
                            when {
                                isSearching && isResultEmpty -> {
                                    contentLayout.visibility = View.VISIBLE
                                    titleText.text = getString(R.string.contact_picker_search_not_found)
                                    descriptionText.text =
                                        getString(R.string.contact_picker_suggestion_to_create_new_contact)
                                }
                                !isSearching -> {
                                    contentLayout.visibility = View.VISIBLE
                                    titleText.text = getString(R.string.contact_picker_contact_not_available)
                                    descriptionText.text =
                                        getString(R.string.contact_picker_description_contact_not_available)
                                }
                                else -> {
                                    contentLayout.visibility = View.GONE
                                }
                            }
                        }

                    }
                    is ApiResult.Loading -> {
                        // The spinner stays on until a Success or Failure result clears it.
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                    is ApiResult.Failure -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        // A failure keeps the previously submitted list and only shows a short
                        // toast.
                        AppUtils.showShortToast(this@PhoneContactPickerActivity, getString(R.string.contact_picker_failed_showing_contact))
                    }
                }
            }
        }
    }

    override fun setupListener() {
        // These events are handled from CREATED onward, earlier than the data collection above.
        lifecycleScope.launchWhenCreated {
            ContactPickerClickHandler.clickHandler(binding).collectLatest {
                when (it) {
                    is SearchState.Initial -> {
                        // SearchState.Initial opens the system insert-contact screen. The extra
                        // asks the contacts app to close after saving, so the user comes back
                        // here. The event is tracked right after the launch.
                        val intent = Intent(ContactsContract.Intents.Insert.ACTION).apply {
                            type = ContactsContract.Contacts.CONTENT_TYPE
                            putExtra("finishActivityOnSaveCompleted", true)
                        }
                        contactPickerLauncher.launch(intent)
                        belvotraAnalytics.trackEvent(Event("GarveroNewContactInitiated"))
                    }
                    is SearchState.Empty -> {
                        // Hides the not-found panel and empties the search field.
                        binding.notFoundLayout.contentLayout.visibility = View.GONE
                        binding.searchEditText.text.clear()
                    }
                    is SearchState.SearchData -> {
                        // Wait before searching; a newer keyword cancels this one
                        delay(300L)
                        // The keyword is stored before the displayed list is recomputed. For
                        // example, typing "an" and then "and" within 300 ms filters only by "and".
                        viewModel.setKeyword(it.data)
                        viewModel.updateDisplayableContacts()
                        // Once set, hasKeyword is never reset in this class.
                        if (!viewModel.hasKeyword) {
                            viewModel.hasKeyword = true
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Declared as a property, so it already exists when setupView hands it to the adapter. On
     * success the contact goes back under the "result" extra with RESULT_OK and the screen closes.
     * When normalizedNumber is null, a toast is shown and the picker stays open.
     */
    val contactClickListener: ((ContactModel) -> Unit) = {
        if (IndonesianPhoneNumber(it.phoneNumber).normalizedNumber != null) {
            val intent = Intent().apply {
                putExtra("result", it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            Toast.makeText(this, R.string.contact_picker_alert_dialog_wrong_number, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Zero is the same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

}
