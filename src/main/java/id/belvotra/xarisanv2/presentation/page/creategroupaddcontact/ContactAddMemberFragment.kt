/*
 * A contact picker that lets the user choose phone contacts as members of the group being
 * registered. onAttach must run first, because it fills the analytics tracker and both view models
 * that every later callback reads. onActivityCreated then wires the list, the search field and the
 * listeners, and either loads contacts or asks for READ_CONTACTS. Taps reach the adapter callback,
 * which enforces the periodCount() cap and the number format before passing the contact to both
 * view models. The selection lives in the activity-scoped GarveroSharedViewModel, so the back and
 * Next paths decide whether it survives leaving this screen.
 */
package id.belvotra.xarisanv2.presentation.page.creategroupaddcontact

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsTracker
import com.ixtefen.ruma.xarisanv2.R
import obrelio.ActionContactAddMemberFragmentToAddedMemberFragment as ContactAddMemberToAddedArgs
import obrelio.ObreLioEditorActionListener
import obrelio.ObreLioLayoutListener
import obrelio.ObreLioRefreshListener
import decoration.DividerDecoration
import app.garvero.navigation.FragmentObserver as ContactStateObserver
import app.logging.ViewUtils
import pelvaro.GarveroComponent
import id.belvotra.analytic.model.Event
import id.belvotra.navigation.extension.navigateSafe
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import app.binding7.ContactListBinding as Xarisanv2FragmentCreateGroupAddContactBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.GroupRegistrationUiModel
import id.belvotra.xarisanv2.presentation.main.GarveroSharedViewModel
import id.belvotra.xarisanv2.presentation.page.addedmember.LocationObserverAdapter as StateObserverAdapter
import id.belvotra.xarisanv2.presentation.page.addedmember.ValueObserverAdapter
import id.belvotra.xarisanv2.utils.utility.AddContactNavSource
import app.di14.AppComponents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import app.listeners.FragmentClickListener
import app.listeners.MixedFragmentClickListener
import app.dispatch.PhoneNumberId
import app.garvero.sequence.FragmentObserver
import app.util4.AppUtils

class ContactAddMemberFragment : BaseViewBindingFragment<Xarisanv2FragmentCreateGroupAddContactBinding>() {

    /**
     * Cast to GarveroComponent in onAttach, so any other component type there fails with a
     * ClassCastException.
     */
    private val injector = AppComponents
    lateinit var belvotraEventAnalytics: AnalyticsTracker
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped view model that loads, filters and selects contacts, while sharedViewModel
     * below is scoped to the activity and outlives this fragment.
     */
    lateinit var contactViewModel: ContactAddMemberViewModel
    lateinit var sharedViewModel: GarveroSharedViewModel
    /**
     * Refreshed only in onResume, because memberCountObserver ignores its values, so it can lag
     * the shared count between resumes.
     */
    private var addedMemberCount = 0
    /**
     * Within this file it is only read, added to addedMemberCount in the cap check.
     */
    var pendingMemberCount = 0
    /**
     * The same code is used by both request calls and is matched in onRequestPermissionsResult.
     */
    val contactPermissionRequestCode = 100

    // Observed without handling the emitted value
    private val memberCountObserver = Observer<Int?> {
    }

    // Observed without handling the emitted value
    private val groupRegistrationObserver = Observer<GroupRegistrationUiModel?> {
    }

    private val contactListObserver = ContactStateObserver(this, 1)
    private val selectedContactsObserver = FragmentObserver(this, 1)
    private val eventObserver = StateObserverAdapter(this, 1)
    private val selectedCountObserver = ValueObserverAdapter(this, 1)

    /**
     * Both the rationale path and the denied path ask for the permission again with the same code,
     * so neither shows any extra explanation first.
     */
    private val permissionListener = object {
        fun onPermissionDenied() {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                contactPermissionRequestCode
            )
        }

        fun onShowRationale() {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_CONTACTS),
                contactPermissionRequestCode
            )
        }

        // Loads contacts directly, used when the permission is already held at startup.
        fun onPermissionGranted() {
            contactViewModel.initLoadContacts()
        }
    }

    /**
     * Called from the back-press callback registered in onCreate and from the toolbar navigation
     * listener, so both exits share this branching.
     */
    fun handleBackNavigation() {
        when (sharedViewModel.addContactNavSource) {
            AddContactNavSource.PREVIOUS_MEMBER -> {
                // contactSourceCleared is true only when no contacts are selected, whether the list is
                // null or empty.
                sharedViewModel.setContactSourceCleared(sharedViewModel.tempSelectedMembers.value.isNullOrEmpty())
                navigateBack()
            }
            AddContactNavSource.GARVERO_DASHBOARD -> {
                // Coming back from the added-member page drops the whole selection and resets
                // addContactNavSource, so a later back press takes the else path.
                sharedViewModel.setContactSourceCleared(true)
                sharedViewModel.tempSelectedMembers.value = listOf()
                sharedViewModel.addContactNavSource = AddContactNavSource.NO_SOURCE
                navigateBack()
            }
            else -> {
                navigateBack()
            }
        }
    }
    /**
     * The keyboard is hidden before navigateUp so it does not stay open over the previous screen.
     */
    private fun navigateBack() {
        ViewUtils.hideKeyboard(requireActivity())
        AppUtils.findNavController(this).navigateUp()
    }

    /**
     * Lazy, so the adapter is built on first use in onActivityCreated, after onAttach has set
     * sharedViewModel and contactViewModel, which the callback reads.
     */
    private val contactAdapter by lazy {
        ContactAddMemberListAdapter { selectedContact ->
            val oldState =  selectedContact.isSelected
            // The format checks below test this stripped value, not the original number, and the
            // check also runs when a selected contact is tapped again.
            val phoneNumber = PhoneNumberId.PhoneNumberNormalizer.stripTrunkPrefix(selectedContact.phoneNumber)
            // A new contact is refused once added plus pending members reach periodCount(), but a
            // selected contact can always be unselected because the check only applies when
            // oldState is false.
            if (addedMemberCount + pendingMemberCount >= sharedViewModel.periodCount() && !oldState) {
                Toast.makeText(activity,
                    getString(R.string.xarisanv2_max_group_member, sharedViewModel.periodCount()),
                    Toast.LENGTH_SHORT).show()
            } else if (phoneNumber.startsWith("8") &&
                phoneNumber.length >= 9 &&
                phoneNumber.length < 13 &&
                phoneNumber.matches(Regex("[0-9]+"))
            ) {
                // Accepted numbers start with 8 and are stored with the +62 prefix
                selectedContact.phoneNumber = "+62$phoneNumber"
                // The prefixed number is written onto the contact object itself before the same
                // object reaches both view models.
                sharedViewModel.setTempSelectedMemberByContact(selectedContact)
                contactViewModel.toggleContactSelection(selectedContact)
            } else {
                Toast.makeText(activity, R.string.alert_dialog_wrong_number, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            // When the drawable cannot be loaded, divider stays null and the list is shown without
            // a decoration.
            val divider = ResourcesCompat.getDrawable(resources, com.ixtefen.ruma.R.drawable.item_gray_divider, null)
                ?.let { DividerDecoration(it) }
            contactAdapter.let {
                contactList.adapter = it
                contactList.layoutManager = LinearLayoutManager(contactList.context)
                if (divider != null) {
                    contactList.addItemDecoration(divider)
                }
            }
            notFound.addContactButton.setOnClickListener(FragmentClickListener(this@ContactAddMemberFragment, 2))
            notFound.maybeLaterButton.setOnClickListener(MixedFragmentClickListener(this@ContactAddMemberFragment, 2))
            searchField.setOnEditorActionListener(ObreLioEditorActionListener(this@ContactAddMemberFragment))
            // searchWatcher is declared further down but is a property, so it is already
            // initialized when this line runs.
            searchField.addTextChangedListener(searchWatcher)
            layout.viewTreeObserver.addOnGlobalLayoutListener(ObreLioLayoutListener(this@ContactAddMemberFragment))
        }

        // Ask for the contacts permission, or load the contacts when it is already granted
        val activity = requireActivity()
        // Below Android M the permission is granted at install time, so those devices always go
        // straight to loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS)) {
                permissionListener.onShowRationale()
            } else {
                permissionListener.onPermissionDenied()
            }
        } else {
            permissionListener.onPermissionGranted()
        }
        // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the view
        // is destroyed.
        contactViewModel.displayableContacts.observe(viewLifecycleOwner, contactListObserver)
        contactViewModel.selectedCount.observe(viewLifecycleOwner, selectedCountObserver)
        sharedViewModel.permissionResultUIModel.observe(viewLifecycleOwner, eventObserver)
        // The observer does nothing; addedMemberCount is read from this LiveData in onResume
        // instead.
        sharedViewModel.numberOfAddedMember().observe(viewLifecycleOwner, memberCountObserver)
        sharedViewModel.groupRegistrationLiveData.observe(viewLifecycleOwner, groupRegistrationObserver)
        sharedViewModel.tempSelectedMembers.observe(viewLifecycleOwner, selectedContactsObserver)
        // Tracked each time onActivityCreated runs, including when the fragment is recreated.
        belvotraEventAnalytics.trackEvent(Event("GarveroContactBookViewed"))
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentCreateGroupAddContactBinding
        get() = Xarisanv2FragmentCreateGroupAddContactBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The period label shows the same periodCount() value that caps the selection.
        binding.garveroPeriod.text = getString(R.string.xarisanv2_garvero_period, sharedViewModel.periodCount())
    }

    /**
     * The toolbar Next action is the forward exit, and handleBackNavigation is the backward one.
     */
    override fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIconRes(R.drawable.back_icon)
            setNavigationClickListener(ActionClickListener(this@ContactAddMemberFragment, 4))
            setToolbarTitle(getString(R.string.contact))
            setToolbarBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.ixtefen.ruma.R.color.background_card
                )
            )
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setActionText(getString(R.string.next)) {
                ViewUtils.hideKeyboard(requireActivity())
                // Going forward adds the selection to the group and resets it, resets addContactNavSource and
                // marks contacts as changed before navigating with an empty argument.
                sharedViewModel.commitTempSelectedMembers()
                sharedViewModel.addContactNavSource = AddContactNavSource.NO_SOURCE
                sharedViewModel.setContactSourceCleared(true)
                val navController = AppUtils.findNavController(this@ContactAddMemberFragment)
                // The destination receives an empty string, and the selection itself travels
                // through sharedViewModel instead.
                val action = ContactAddMemberToAddedArgs("")
                navController.navigateSafe(action)
            }
            setShowSearchView(false)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // Assumes the host activity is an AppCompatActivity; any other type fails the cast.
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener(ObreLioRefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        // A null count is read as 0, so before any member is added the cap depends on
        // pendingMemberCount only.
        addedMemberCount = sharedViewModel.numberOfAddedMember().value ?: 0
    }

    override fun onStop() {
        // The event records whether READ_CONTACTS was granted when the screen stopped with an
        // empty list, separating denied access from an empty address book.
        if (contactAdapter.itemCount == 0) {
            belvotraEventAnalytics.trackEvent(Event("AddMemberGarveroByContactIsEmpty", mapOf("permission_allowed" to (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED))))
        }
        super.onStop()
    }
    /**
     * A text change does two things: it updates the query after a delay and sends the search event
     * at most once while loading stays true.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Each change starts its own coroutine, and earlier ones are not cancelled, so the
            // query is set 300 ms after every change. The lifecycle scope drops pending updates
            // when the fragment is destroyed.
            lifecycle.coroutineScope.launch {
                delay(300)
                s?.let { contactViewModel.searchQuery.value = it.toString() }
            }
            // The flag is set here and never cleared in this file, so repeated typing sends
            // GarveroContactSearched only after the view model resets loading.
            if (!contactViewModel.loading) {
                belvotraEventAnalytics.trackEvent(Event("GarveroContactSearched"))
                contactViewModel.loading = true
            }
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission is requested, and an empty
        // array from a cancelled request loads nothing.
        if (requestCode == contactPermissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            contactViewModel.initLoadContacts()
        }
    }
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {

    }

    /**
     * The Context is needed to look up the component, so this is the earliest point at which the
     * tracker and view models can be filled.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (injector.getComponent(context) as GarveroComponent).let { appComponent ->
            belvotraEventAnalytics = checkNotNull(appComponent.analyticsTracker())
            viewModelFactory = appComponent.viewModelFactory()
            this.contactViewModel = ViewModelProvider(this, viewModelFactory)[ContactAddMemberViewModel::class.java]
            // Scoped to the activity, so this fragment shares the selection with the other
            // group-registration pages in the same activity.
            sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarveroSharedViewModel::class.java]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 200 is used, and a missing Intent or URI is ignored
        // without any message.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val contactUri = data?.data
            contactUri?.let {
                contactViewModel.getContactByUri(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so the callback is removed when the fragment is
        // destroyed and, while active, replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
    }
}
