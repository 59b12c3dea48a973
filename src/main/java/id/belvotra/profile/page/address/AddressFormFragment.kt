/*
 * Edits one address, domicile or delivery, chosen by the fragment arguments. setupUi reads the
 * existing addresses, loads one into the view model through submitAddress, and wires four location
 * pickers and two debounced text fields that write into the view model. Each picker result arrives
 * in onActivityResult, updates the view model and, depending on the reported picker state, clears
 * the lower levels and opens the next picker. View-model LiveData drives the same-as-domicile
 * checkbox, the state view and the submit outcome; a successful patch sets RESULT_OK on the host
 * activity and finishes it.
 */
package id.belvotra.profile.page.address

import app.ui2.AddressFormObserver
import app.ui.observers.FragmentStateObserver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.ui2.AddressCheckedListener
import app.ui2.AddressInputFilter

import analytics2.AnalyticsTracker

import app.dialog.BelvotraAlertDialog

import app.logging.ViewUtils
import app.logging.getProfileComponent
import extensions.setVisible

import id.belvotra.profile.R
import app.binding5.DeliveryAddressFormBinding as FragmentAddressFormBinding
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.profile.page.inputprofile.inputaddress.locationpicker.LocationPickerFragment
import id.belvotra.profile.util.address.AddressType
import id.belvotra.ui.MsStateView
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.setDefaultDebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import location.OrderItemTrackingDeps

import app.mapping.ApiResult

class AddressFormFragment : BaseViewBindingFragment<FragmentAddressFormBinding>() {

    /**
     * Read from the arguments in setupUi; a null or unknown value makes submitAddress, the retry
     * callback and the dialog action do nothing.
     */
    internal var addressType: AddressType? = null
    /**
     * Used both to fill the form when editing the domicile address and as the reference that
     * updateCheckboxState compares the current input against; while null the checkbox is never
     * recomputed.
     */
    internal var domicileAddress: CasAddressUIModel? = null
    internal var deliveryAddress: CasAddressUIModel? = null

    /**
     * Set by submitAddress: true when the chosen address exists with non-empty text, false when it
     * exists but is empty, and left unchanged when that address is null.
     */
    internal var hasAddress: Boolean = false

    internal lateinit var trackingHelper: AnalyticsTracker

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: AddressFormViewModel
    /**
     * Assigned in onAttach by casting the context, so hosting this fragment in any other activity
     * throws a ClassCastException there; used to hide the toolbar, set the result and finish.
     */
    lateinit var editAddressToolbarListener: AddressFormActivity

    /**
     * Built on first access with requireContext(), so it must not be touched before the fragment
     * is attached; setupUi fills in its texts and actions.
     */
    val confirmationDialog: BelvotraAlertDialog by lazy {
        BelvotraAlertDialog.create(requireContext(), false)
    }

    /**
     * These three observers all recompute the checkbox, so a change in picker state, full address
     * or landmark keeps it in step with the domicile address.
     */
    private val locationStateObserver = Observer<OrderItemTrackingDeps> {
        updateCheckboxState()
    }

    private val addressObserver = Observer<String> {
        updateCheckboxState()
    }

    private val addressNoteObserver = Observer<String> {
        updateCheckboxState()
    }

    /**
     * Shares the state view with handlePatchAddressState, so whichever of the two writes last
     * decides whether it shows.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        binding.stateView.setVisible(isLoading)
    }

    private val observerPatchAddressState = Observer<ApiResult<Any>?> {
        handlePatchAddressState(it)
    }

    /**
     * The lateinit fields are set here, so nothing may use viewModel, trackingHelper or
     * editAddressToolbarListener before the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        editAddressToolbarListener = context as AddressFormActivity
        val component = ViewUtils.getProfileComponent(requireContext())
        trackingHelper = component.sessionModule.analyticsTracker
        viewModelFactory = component.createViewModelFactory()
        // Scoped to this fragment through the provider, so the form state is kept per fragment
        // rather than per activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[AddressFormViewModel::class.java]
    }

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressFormBinding
        get() = FragmentAddressFormBinding::inflate

    override fun setupToolbar() {}

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.locationPickerStateLive.observe(viewLifecycleOwner, locationStateObserver)
        // Shows each lower address field once the level above it is picked, with the picked names.
        viewModel.locationPickerStateLive.observe(viewLifecycleOwner, AddressFormObserver(this, 0))
        viewModel.address.observe(viewLifecycleOwner, addressObserver)
        viewModel.addressNote.observe(viewLifecycleOwner, addressNoteObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        // The submit result drives the loading, error and finish handling below.
        viewModel.submitResult.observe(viewLifecycleOwner, observerPatchAddressState)
        // Save is enabled once the form is valid.
        viewModel.formValid.observe(viewLifecycleOwner, FragmentStateObserver(this, 1))
    }

    internal fun handlePatchAddressState(state: ApiResult<Any>?) {
        // Any state other than Success keeps the state view visible; on Success the activity
        // finishes instead.
        binding.stateView.setVisible(state !is ApiResult.Success)
        when (state) {
            is ApiResult.Loading -> {
                editAddressToolbarListener.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
                binding.stateView.setType(MsStateView.Type.LOADING)
            }

            is ApiResult.Failure -> {
                editAddressToolbarListener.setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
                binding.stateView.showError(state.throwable, state.responseCode, state.message)
                // Retry repeats the same patch that the confirmation dialog starts, chosen again
                // from addressType.
                binding.stateView.setOnRetryCallback {
                    when (addressType) {
                        AddressType.DOMICILE_ADDRESS -> viewModel.patchDomicileAddress()
                        AddressType.DELIVERY_ADDRESS -> viewModel.patchDeliveryAddress()
                        else -> {}
                    }
                }
            }

            is ApiResult.Success -> {
                // Hands RESULT_OK back to whoever started the host activity before closing it.
                editAddressToolbarListener.setResult(Activity.RESULT_OK)
                editAddressToolbarListener.finish()
            }

            else -> {}
        }
    }

    override fun setupUi() {
        // Extract arguments
        arguments?.let { bundle ->
            addressType = bundle.getSerializable("ARGS_ADDRESS_TYPE") as? AddressType
            domicileAddress = bundle.getParcelable<Parcelable>("ARGS_DOMICILE_ADDRESS") as? CasAddressUIModel
            deliveryAddress = bundle.getParcelable<Parcelable>("ARGS_DELIVERY_ADDRESS") as? CasAddressUIModel
        }
        // Has to come after the arguments are read, since it depends on addressType and the parsed
        // addresses.
        submitAddress()
        when(addressType) {
            AddressType.DOMICILE_ADDRESS -> binding.setCheckboxVisibility(false)
            AddressType.DELIVERY_ADDRESS -> {
                // The checkbox is offered only when a domicile address with non-empty text exists
                // to compare against.
                if (!domicileAddress?.address.isNullOrEmpty()) {
                    binding.setCheckboxVisibility(true)
                    // Starts checked only when the delivery and domicile models compare equal
                    // under their equals; the listener is attached after this so the initial value
                    // does not fire it.
                    binding.deliveryAddressCheckbox.addressCheckBox.isChecked = deliveryAddress == domicileAddress
                    binding.deliveryAddressCheckbox.addressCheckBox.setOnCheckedChangeListener(AddressCheckedListener(this))
                } else {
                    binding.setCheckboxVisibility(false)
                }
            }
            else -> {}
        }
        // Each level has its own picker; the lower pickers take the id picked one level above as
        // their parent.
        binding.province.setDefaultDebouncedClickListener {
            openProvincePicker()
        }
        binding.city.setDefaultDebouncedClickListener {
            openCityPicker()
        }
        binding.subDistrict.setDefaultDebouncedClickListener {
            openSubDistrictPicker()
        }
        binding.village.setDefaultDebouncedClickListener {
            openVillagePicker()
        }
        // Typing reaches the view model only after the pause in AddressTextWatcher, not on each
        // keystroke.
        binding.fullAddress.editText.addTextChangedListener(
            AddressTextWatcher(::setFullAddress),
        )
        binding.landmark.editText.addTextChangedListener(
            AddressTextWatcher(::setAddressNote),
        )

        // Both address inputs share the same filter instances
        val addressFilter = AddressInputFilter()
        // Caps each field at 70 characters; input past that is cut off by the length filter.
        val lengthFilter = InputFilter.LengthFilter(70)
        binding.fullAddress.editText.filters = arrayOf(addressFilter, lengthFilter)
        binding.landmark.editText.filters = arrayOf(addressFilter, lengthFilter)

        val fragmentContext = requireContext()
        confirmationDialog.apply {
            hideImage()
            setTitleText(fragmentContext.getString(R.string.profile_header_save_confirm_dialog))
            setSubtitle(fragmentContext.getString(R.string.profile_subheader_save_confirm_dialog))
            setActionText(fragmentContext.getString(R.string.save))
            setNegativeText(fragmentContext.getString(R.string.profile_text_check_again))
            // Saves the address matching addressType; with a null type the action has no effect.
            setActionClickListener {
                when (addressType) {
                    AddressType.DOMICILE_ADDRESS -> {
                        viewModel.patchDomicileAddress()
                    }

                    AddressType.DELIVERY_ADDRESS -> {
                        viewModel.patchDeliveryAddress()
                    }

                    else -> {}
                }
            }
            setNegativeClickListener { }
        }
    }

    private fun setFullAddress(address: String) {
        viewModel.address.value = address
    }

    private fun setAddressNote(addressNote: String) {
        viewModel.addressNote.value = addressNote
    }

    /**
     * Shows or hides the checkbox container and its separator together.
     */
    private fun FragmentAddressFormBinding.setCheckboxVisibility(visibility: Boolean) {
        checkboxContainer.setVisible(visibility)
        separator.setVisible(visibility)
    }

    /**
     * Loads the existing address into the view model only when its text is non-empty; an empty one
     * counts as no address.
     */
    internal fun submitAddress() {
        when (addressType) {
            AddressType.DOMICILE_ADDRESS -> {
                domicileAddress?.let { address ->
                    if (address.address.isNotEmpty()) {
                        hasAddress = true
                        viewModel.setExistingAddress(address)
                    } else {
                        hasAddress = false
                    }
                }
            }

            AddressType.DELIVERY_ADDRESS -> {
                deliveryAddress?.let { address ->
                    if (address.address.isNotEmpty()) {
                        hasAddress = true
                        viewModel.setExistingAddress(address)
                    } else {
                        hasAddress = false
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Checks the box only when all six fields match the domicile address: the four location ids
     * and both texts. For example, with the same locations and full address but a changed
     * landmark, isSame is false and the box is cleared. Does nothing when there is no domicile
     * address.
     */
    private fun updateCheckboxState() {
        domicileAddress?.let { domicile ->
            val isSame = (
                    domicile.provinceId == viewModel.province?.id &&
                            domicile.cityId == viewModel.city?.id &&
                            domicile.subDistrictId == viewModel.subDistrict?.id &&
                            domicile.villageId == viewModel.village?.id &&
                            domicile.address == viewModel.address.value &&
                            domicile.addressNote == viewModel.addressNote.value
                    )

            binding.deliveryAddressCheckbox.addressCheckBox.isChecked = isSame
        }
    }

    private fun openProvincePicker() {
        // The current province id, if any, is sent under ID_SELECTED_LOCATION along with the title
        // and parent.
        val selected = viewModel.province?.id
        val title = context?.getString(R.string.province) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            // Fixed parent location under which all provinces are listed
            putString("ID_PARENT_LOCATION", "2d52c209-19ab-4262-a333-ee48d91cfc75")
            putString("ID_SELECTED_LOCATION", selected ?: "")
        }
        // Request code 1 routes the pick back to setProvince in onActivityResult; the city,
        // sub-district and village pickers use 2, 3 and 4 the same way.
        picker.setTargetFragment(this, 1)
        picker.show(parentFragmentManager, "TAG_PROVINCE")
    }

    private fun openCityPicker() {
        val selected = viewModel.city?.id
        // The city list is keyed by the province picked above, read from the view model when the
        // picker opens.
        val parent = viewModel.province?.id ?: ""
        val title = context?.getString(R.string.city) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parent)
            putString("ID_SELECTED_LOCATION", selected ?: "")
        }
        picker.setTargetFragment(this, 2)
        picker.show(parentFragmentManager, "TAG_CITY")
    }

    private fun openSubDistrictPicker() {
        val selected = viewModel.subDistrict?.id
        val parent = viewModel.city?.id ?: ""
        val title = context?.getString(R.string.sub_district) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parent)
            putString("ID_SELECTED_LOCATION", selected ?: "")
        }
        picker.setTargetFragment(this, 3)
        picker.show(parentFragmentManager, "TAG_SUB_DISTRICT")
    }

    private fun openVillagePicker() {
        val selected = viewModel.village?.id
        val parent = viewModel.subDistrict?.id ?: ""
        val title = context?.getString(R.string.village) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parent)
            putString("ID_SELECTED_LOCATION", selected ?: "")
        }
        picker.setTargetFragment(this, 4)
        picker.show(parentFragmentManager, "TAG_VILLAGE")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing, not even the checkbox.
        if (resultCode != Activity.RESULT_OK) return

        // A missing extra leaves that level as it was, but the state handling below still runs.
        val selected = data?.getParcelableExtra<LocationUiModel>("KEY_SELECTED_LOCATION")

        // Request codes match the ones passed to setTargetFragment in the pickers
        when (requestCode) {
            1 -> selected?.let { viewModel.setProvince(it) }
            2 -> selected?.let { viewModel.setCity(it) }
            3 -> selected?.let { viewModel.setSubDistrict(it) }
            4 -> selected?.let { viewModel.setVillage(it) }
        }

        // Reads the picker state after the setter above. When it reports ProvinceSelected,
        // CitySelected or SubDistrictSelected, the levels below are cleared in the view model and
        // in their text field, then the next picker opens, so one pick can lead on through the
        // remaining levels until the user cancels or reaches village.
        when (viewModel.locationPickerStateLive.value) {
            is OrderItemTrackingDeps.ProvinceSelected -> {
                viewModel.setCity(null)
                viewModel.setSubDistrict(null)
                viewModel.setVillage(null)
                binding.city.editText.setText("")
                openCityPicker()
            }
            is OrderItemTrackingDeps.CitySelected -> {
                viewModel.setSubDistrict(null)
                viewModel.setVillage(null)
                binding.subDistrict.editText.setText("")
                openSubDistrictPicker()
            }
            is OrderItemTrackingDeps.SubDistrictSelected -> {
                viewModel.setVillage(null)
                binding.village.editText.setText("")
                openVillagePicker()
            }

            OrderItemTrackingDeps.VillageSelected -> { /* final selection, nothing to clear */ }
            OrderItemTrackingDeps.Empty -> { /* nothing to do */ }
            null -> { /* nothing to do */ }
        }
        // Runs after any clearing so the checkbox reflects the final location fields.
        updateCheckboxState()
    }

    // Forwards the text after a short pause, cancelling any pending update
    private inner class AddressTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
        /**
         * The last launched update; cancelling it before each new one stops older text from
         * landing after newer text.
         */
        private var pendingJob: Job? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            pendingJob?.cancel()
            // Launched in the view lifecycle scope, so a pending update is dropped when the view
            // is destroyed.
            pendingJob = viewLifecycleOwner.lifecycleScope.launch {
                // Waits 1000 ms: typing abc with gaps under a second forwards only abc, once, a
                // second after the last key.
                delay(1000)
                onTextChanged.invoke(s.toString())
                withContext(Dispatchers.Main) {
                    // Recomputes the checkbox once the view model holds the new text.
                    updateCheckboxState()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
