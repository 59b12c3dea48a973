/*
 * Runs the member address form: a chain of location pickers plus two free-text fields, all backed
 * by AddressViewModel. Each picker is a LocationPickerFragment targeted back at this fragment with
 * a request code. onActivityResult stores the returned LocationUiModel in the matching view model
 * field, then opens whichever picker the view model's picker state names. The text fields reach
 * the view model through a 2-second debounce. The toolbar's save action writes both texts into the
 * view model, builds an Address from the selections and returns it to the host activity. onAttach
 * must run before the other methods, since they all read viewModel.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress

import app.listeners.OptionClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtefen.ruma.xarisanv2.R
import com.ixtefen.ruma.R as profileR
import pelvaro.GarveroComponent
import app.util.AppUtils
import id.belvotra.profile.models.location.LocationUiModel
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.xarisanv2.databinding.Xarisanv2FragmentAddressBinding
import id.belvotra.xarisanv2.domain.model.groupregistration.Address
import id.belvotra.xarisanv2.presentation.page.memberaddress.locationpicker.LocationPickerFragment
import app.di14.AppComponents
import app.ui.support2.AddressCharFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import extensions.update
import locationstate.LocationPickerState

class AddressMemberFragment : BaseViewBindingFragment<Xarisanv2FragmentAddressBinding>() {

    /**
     * Both lateinit fields are assigned in onAttach; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AddressViewModel

    val injector: AppComponents = AppComponents

    /**
     * Opens the matching picker each time the picker state changes to CityPicker,
     * SubDistrictPicker or VillagePicker. onActivityResult runs the same dispatch on the current
     * state after each pick.
     */
    val pickerStateObserver = Observer<LocationPickerState> { state ->
        when (state) {
            is LocationPickerState.CityPicker -> {
                showCityPicker()
            }
            is LocationPickerState.SubDistrictPicker -> {
                showSubDistrictPicker()
            }
            is LocationPickerState.VillagePicker -> {
                showVillagePicker()
            }
            is LocationPickerState.Close -> {
                // no-op
            }
            is LocationPickerState.Other -> {
                // no-op
            }
        }

    }

    val fullAddressObserver = Observer<String?> { }

    val landmarkObserver = Observer<String?> { }

    val saveEnabledObserver = Observer<Boolean> { }

    /**
     * The navigation icon calls the activity's back press without setting a result, and the save
     * action text calls onActionClicked. The cast in attachToActivity throws if the host is null
     * or not an AppCompatActivity.
     */
    override fun setupToolbar() {
        binding.toolbar.apply {
            // Set toolbar title
            setToolbarTitle(getString(profileR.string.delivery_address))
            setNavigationIconRes(2131231146)

            // Set click listeners
            setNavigationClickListener {
                activity?.onBackPressed()
            }

            // Set background color
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), profileR.color.background_card))

            // Handle action buttons
            setActionText(getString(profileR.string.save)) { onActionClicked() }

            // Set initial visibility states
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)

            // Attach toolbar to activity
            attachToActivity(activity as AppCompatActivity)
        }

        // Enable options menu
        setHasOptionsMenu(true)
    }

    /** The toolbar's save action: hands the entered address back to the caller and closes. */
    fun onActionClicked() {
        // Both texts are written into the view model directly, so text typed within the watcher's
        // 2-second delay is not lost.
        viewModel.addressDetail.update(binding.fullAddress.editText.text.toString())
        viewModel.postalCode.update(binding.landmark.editText.text.toString())
        activity?.let { activity ->
            val resultIntent = Intent().apply {
                // If any selection or text is missing, a !! throws NullPointerException and the
                // catch turns address into null. A missing zip code on the chosen subdistrict has
                // the same effect.
                val address = try {
                    Address(
                        viewModel.addressDetailLive.value!!,
                        viewModel.postalCodeLive.value!!,
                        viewModel.provinceLocation.value!!.id,
                        viewModel.cityLocation.value!!.id,
                        viewModel.districtLocation.value!!.id,
                        viewModel.getSelectedSubdistrict()!!.id,
                        viewModel.getSelectedSubdistrict()!!.zipCode!!,
                        viewModel.provinceLocation.value!!.name,
                        viewModel.cityLocation.value!!.name,
                        viewModel.districtLocation.value!!.name,
                        viewModel.getSelectedSubdistrict()!!.name,
                        0.0,
                        0.0,
                        null
                    )
                } catch (e: IllegalStateException) {
                    null
                } catch (e: NullPointerException) {
                    null
                }
                putExtra("ADDRESS_MEMBER", address)
            }
            // RESULT_OK is set even when the address extra is null. Finishing the activity closes
            // this fragment with it.
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    /**
     * The city, sub-district and village rows each open a picker directly. The two text fields get
     * a debounced watcher and the same pair of input filters.
     */
    override fun setupUi() = with(binding) {
        province.setOnClickListener(OptionClickListener(this@AddressMemberFragment, 3))
        city.setOnClickListener {
            parentFragmentManager.let { showCityPicker() }
        }
        subDistrict.setOnClickListener {
            parentFragmentManager.let { showSubDistrictPicker() }
        }
        village.setOnClickListener {
            parentFragmentManager.let { showVillagePicker() }
        }
        // Each watcher reports the text only after typing pauses, so the view model lags the field
        // by up to 2 seconds.
        fullAddress.editText.addTextChangedListener(AddressTextWatcher { address ->
            viewModel.addressDetail.update(address)
        })
        landmark.editText.addTextChangedListener(AddressTextWatcher { landmark ->
            viewModel.postalCode.update(landmark)
        })

        // The character filter runs before the length cap. One instance of each is shared by both
        // fields.
        val addressCharFilter = AddressCharFilter()
        // Caps each field at 70 characters; the platform filter drops any input that would go past
        // that.
        val lengthFilter = InputFilter.LengthFilter(70)

        fullAddress.editText.filters = arrayOf(addressCharFilter, lengthFilter)
        landmark.editText.filters = arrayOf(addressCharFilter, lengthFilter)

    }

    /**
     * LiveData detaches these observers when safeViewLifecycleOwner is destroyed, so no callbacks
     * reach a destroyed view.
     */
    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        viewModel.locationPickerState.observe(safeViewLifecycleOwner, pickerStateObserver)
        viewModel.addressDetailLive.observe(safeViewLifecycleOwner, fullAddressObserver)
        viewModel.postalCodeLive.observe(safeViewLifecycleOwner, landmarkObserver)
        viewModel.addressFormState.observe(safeViewLifecycleOwner, saveEnabledObserver)
    }

    /**
     * The current province id is sent as the parent and the current city id as the preselection;
     * each falls back to "" when nothing is chosen yet.
     */
    fun showCityPicker() {
        val selectedLocation = viewModel.cityLocation.value?.id
        val parentLocation = viewModel.provinceLocation.value?.id ?: ""
        val title = context?.getString(R.string.city) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parentLocation)
            putString("ID_SELECTED_LOCATION", selectedLocation ?: "")
        }
        // Request code 2 makes onActivityResult store the pick in cityLocation.
        picker.setTargetFragment(this@AddressMemberFragment, 2)
        picker.show(parentFragmentManager, "TAG_CITY")
    }

    /**
     * Although named for sub-districts, this picker preselects districtLocation under the chosen
     * city. Request code 3 writes the result back to districtLocation.
     */
    fun showSubDistrictPicker() {
        val selectedLocation = viewModel.districtLocation.value?.id
        val parentLocation = viewModel.cityLocation.value?.id
        val title = context?.getString(R.string.sub_district) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parentLocation ?: "")
            putString("ID_SELECTED_LOCATION", selectedLocation ?: "")
        }
        picker.setTargetFragment(this@AddressMemberFragment, 3)
        picker.show(parentFragmentManager, "TAG_SUB_DISTRICT")
    }

    /**
     * Preselects the chosen subdistrict under the current district. Request code 4 writes the pick
     * to subdistrictLocation.
     */
    fun showVillagePicker() {
        val selectedLocation = viewModel.getSelectedSubdistrict()?.id
        val parentLocation = viewModel.districtLocation.value?.id
        val title = context?.getString(R.string.village) ?: ""
        val picker = LocationPickerFragment()
        picker.arguments = Bundle().apply {
            putString("TITLE", title)
            putString("ID_PARENT_LOCATION", parentLocation ?: "")
            putString("ID_SELECTED_LOCATION", selectedLocation ?: "")
        }
        picker.setTargetFragment(this@AddressMemberFragment, 4)
        picker.show(parentFragmentManager, "TAG_VILLAGE")
    }

    /**
     * A result other than RESULT_OK returns before any update and before the next picker opens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        val selectedLocation: LocationUiModel? =
            data?.getParcelableExtra("KEY_SELECTED_LOCATION")

        // Codes 1 to 4 map to province, city, district and subdistrict. A missing
        // KEY_SELECTED_LOCATION extra updates nothing, but the picker dispatch below still runs.
        when(requestCode) {
            1 -> selectedLocation?.let { province ->
                viewModel.provinceLocation.update(province)
            }
            2 -> selectedLocation?.let { city ->
                viewModel.cityLocation.update(city)
            }
            3 -> selectedLocation?.let { district ->
                viewModel.districtLocation.update(district)
            }
            4 -> selectedLocation?.let { village ->
                viewModel.subdistrictLocation.update(village)
            }
        }

        // Reads the state after the update. If it still names a picker, that picker opens next,
        // which chains the picks; Other, Close and null open nothing.
        when(viewModel.locationPickerState.value) {
            is LocationPickerState.CityPicker -> showCityPicker()
            is LocationPickerState.SubDistrictPicker -> showSubDistrictPicker()
            is LocationPickerState.VillagePicker -> showVillagePicker()
            is LocationPickerState.Other -> null
            is LocationPickerState.Close -> null
            null -> null
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach so that viewModel is set before setupUi and setupSubscriber touch
        // it. The cast throws if the component is not an GarveroComponent.
        viewModelFactory = (injector.getComponent(context) as GarveroComponent).viewModelFactory()
        // Scoped to this fragment's ViewModelStore, so the same AddressViewModel survives
        // configuration changes of this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddressViewModel::class.java)
    }

    /**
     * Inflates with attachToRoot false and adds the view to the container by hand only when
     * addToParent is true.
     */
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentAddressBinding
        get() = { inflater, container, addToParent ->
            val view = inflater.inflate(R.layout.xarisanv2_fragment_address, container, false)
            if (addToParent) {
                container?.addView(view)
            }
            Xarisanv2FragmentAddressBinding.bind(view)
        }

    companion object {
        const val zeroValue: Int = 0
    }

    /**
     * Debounces edits: each change cancels the pending job and starts a new 2-second delay. The
     * job runs in the lifecycle scope that AppUtils returns for this fragment.
     */
    inner class AddressTextWatcher(val textChangedCallback: (String) -> Unit): TextWatcher {

        var debounceJob: Job? = null

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Example: edits at 0 s and 1.5 s cancel the first job, so the callback fires once, at
            // 3.5 s.
            debounceJob?.cancel() // Cancel any previous coroutine
            // Debounce: report the text only after 2 seconds without further changes
            debounceJob = AppUtils.getLifecycleScope(this@AddressMemberFragment).launch {
                delay(timeMillis = 2000L)
                textChangedCallback(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
