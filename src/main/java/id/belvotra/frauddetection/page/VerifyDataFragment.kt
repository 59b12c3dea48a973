/*
 * Shows a read-only summary of the user's profile and address, with a small map pinned at the
 * saved coordinates, and returns RESULT_OK to the host activity once the user confirms. onAttach
 * obtains the view model, setupUi starts the profile request and sets the initial button state,
 * and setupSubscriber renders each profile state and wires the checkboxes and confirm button. The
 * confirm button is enabled only when all nine checked profile fields are present and both terms
 * checkboxes are ticked. The mini map is exposed through getMapView only while the fragment's view
 * exists.
 */
package id.belvotra.frauddetection.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.clipboard.EventObserver
import id.belvotra.frauddetection.R
import app.ui.binding2.AddressFormBinding as FrauddetectionVerifyDataFragmentBinding
import app.di.address.ActionClickListener
import app.di.address.VerifyDataViewModel
import app.di.address.ScreenClickListener
import app.di.address.VerifyDataCheckListener
import app.di.address.VerifyDataToggleListener
import id.belvotra.ui.MsStateView
import id.belvotra.ui.R as UiR
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils.DebouncedClickListener
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.map.AsphaltMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.kyc.ProfileState
import app.util4.AppUtils as MapUtils
import app.map.MapViewProvider
import app.prefs.AppUtils

/**
 * Implements MapViewProvider so that other code can reach the mini map through getMapView.
 */
class VerifyDataFragment : BaseViewBindingFragment<FrauddetectionVerifyDataFragmentBinding>(),
    MapViewProvider {
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    private lateinit var viewModel: VerifyDataViewModel
    
    /**
     * Resolved lazily from the host activity, so it must not be touched before attachment; the
     * cast throws ClassCastException if the host is not a KycFormActivity.
     */
    private val fraudSubComponent by lazy {
        (requireActivity() as KycFormActivity).component.fraudSubComponent()
    }
    
    /**
     * Holds binding.miniMap between setupUi and onDestroyView and is null at all other times.
     */
    private var mapView: AsphaltMap? = null
    
    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrauddetectionVerifyDataFragmentBinding
        get() = FrauddetectionVerifyDataFragmentBinding::inflate
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory is read only after open(this) has been called with this fragment, because
        // reading the lateinit @Inject field before it is set would throw
        // UninitializedPropertyAccessException.
        fraudSubComponent.let {
            it.open(this)
            viewModel = ViewModelProvider(this, viewModelFactory).get(VerifyDataViewModel::class.java)
        }
    }
    
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view's map from being held, and getMapView
        // returns null from here on.
        mapView = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow finishes the activity without setting a result, so the caller
            // gets RESULT_CANCELED unless a result was set earlier.
            android.R.id.home -> {
                activity?.finish()
                return true
            }
            
        }
        
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enables the action button only when the profile is complete and both terms are checked.
     */
    fun updateActionButton() {
        with(binding.btnAction) {
            // The button starts disabled so that any failed check below leaves it off, and only
            // the innermost branch can turn it back on.
            isEnabled = false
            val profile: ProfileState? = viewModel.profileState.value?.content
            // Any state other than a successful profile result, including a null value before
            // loading, keeps the button disabled.
            if (profile is ProfileState.Success.ProfileResult) {
                profile.profile.let {
                    // Every one of these nine fields must be non-null; for example, a profile with
                    // a null kodePos keeps the button off even when both boxes are ticked.
                    if (
                        it.identity != null &&
                        it.latitude != null &&
                        it.longitude != null &&
                        it.province != null &&
                        it.district != null &&
                        it.subStrict != null &&
                        it.fullAddress != null &&
                        it.mark != null &&
                        it.kodePos != null
                    ) {
                        // With a complete profile, ticking both boxes enables the button, and
                        // unticking either one disables it.
                        binding.btnAction.isEnabled = binding.cbTnc1.isChecked && binding.cbTnc2.isChecked
                    }
                }
            }
        }
    }


    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        // Each state unwrapped by EventObserver is rendered here: loading and idle show the
        // spinner, success fills the form, and an error shows a retryable error view.
        viewModel.profileState.observe(this@VerifyDataFragment, EventObserver {
            when (it) {
                ProfileState.Loading, ProfileState.Idle -> {
                    binding.stateView.type = MsStateView.Type.LOADING
                    binding.stateView.visibility = View.VISIBLE
                }
                
                is ProfileState.Success.ProfileResult -> {
                    val profile = it.profile
                    val latitude = profile.latitude
                    val longitude = profile.longitude
                    // The map is set up only when both coordinates exist; otherwise the map and
                    // its label are hidden.
                    if (latitude != null && longitude != null) {
                        val latlng = LatLng(latitude, longitude)
                        binding.miniMap.subscribeToMapReady { map ->
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                // launchWhenStarted suspends this block while the view lifecycle
                                // is below STARTED and cancels it when the view is destroyed, and
                                // the 500 ms wait runs before the camera moves to zoom 15.
                                delay(500)
                                
                                MapUtils.moveMapToLatLngZoom(
                                    zoom = 15f,
                                    map = map,
                                    latLng = latlng
                                )
                                with(map.uiSettings ) {
                                    isZoomControlsEnabled = false
                                    isCompassEnabled = false
                                }
                                
                                // The marker icon is a drawable rendered to a 32 by 32 dp bitmap;
                                // if the drawable cannot be loaded, no marker is added at all.
                                val pickuppoint = AppCompatResources.getDrawable(requireContext(), R.drawable.frauddetection_ic_baseline_location_on_24)
                                
                                val cartDrawable = pickuppoint?.let { it1 ->
                                    it1.toBitmap(
                                        width = AppUtils.dpToPx(32),
                                        height = AppUtils.dpToPx(32)
                                    )
                                }
                                cartDrawable?.let { it1 ->
                                    val marker = MarkerOptions()
                                    marker.icon(BitmapDescriptorFactory.fromBitmap(it1))
                                    marker.position(latlng)
                                    marker.draggable(false)
                                    map.addMarker(marker)
                                }
                            }
                            
                            
                        }
                    } else {
                        binding.miniMap.visibility = View.GONE
                        binding.txtPointLocation.visibility = View.GONE
                    }
                    
                    with(binding) {
                        etName.editText.setText(profile.name)
                        // The +62 prefix is swapped for a leading zero, so "+6281234" is shown as
                        // "081234".
                        etPhoneNumber.editText.setText(profile.phoneNumber.replace("+62", "0"))
                        // Each missing value is displayed as "-".
                        etKtpNumber.editText.setText(profile.identity ?: "-")
                        txtProvince.text = profile.province ?: "-"
                        txtDistrict.text = profile.district ?: "-"
                        txtSubDistrict.text = profile.subStrict ?: "-"
                        txtFullAddress.text = profile.fullAddress ?: "-"
                        // The landmark is inserted into a formatted string resource, and because
                        // context is nullable the text becomes null if the fragment is detached.
                        txtPatokan.text = context?.getString(R.string.frauddetection_landmark, profile.mark ?: "-")
                        txtKodePos.text = profile.kodePos ?: "-"

                        // On success the state view is hidden and its type is reset to LOADING for
                        // any later load.
                        stateView.type = MsStateView.Type.LOADING
                        stateView.visibility = View.GONE
                    }
                }
                
                is ProfileState.Error -> {
                    // The error view receives the throwable, response code and message carried by
                    // the Error state.
                    binding.stateView.type = MsStateView.Type.ERROR_SERVER
                    binding.stateView.showError(
                        throwable = it.throwable,
                        responseCode = it.responseCode,
                        message = it.error,
                    )
                    binding.stateView.visibility = View.VISIBLE
                    // Retry calls getProfile again, and the new state reaches the screen through
                    // this same observer.
                    binding.stateView.setOnRetryCallback {
                        viewModel.getProfile()
                    }
                }

                else -> Unit
            }
        })
        
        binding.cbTnc1.setOnCheckedChangeListener(VerifyDataCheckListener(this))
        binding.cbTnc2.setOnCheckedChangeListener(VerifyDataToggleListener(this))
        // The confirm tap is debounced at 200 ms, then sets RESULT_OK with an empty Intent and
        // finishes the host activity.
        binding.btnAction.setOnClickListener(
            DebouncedClickListener(
                200L,
                block = {
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            })
        )
    }
    
    override fun setupToolbar() {
        // The host must be an AppCompatActivity, otherwise this cast throws.
        val activity: AppCompatActivity = (this@VerifyDataFragment.activity as AppCompatActivity)
        val toolbar = binding.toolbar
        with(toolbar) {
            setNavigationIconRes(UiR.drawable.ic_action_arrow_back_text)
            setToolbarTitle(getString(R.string.frauddetection_verify_title))
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), UiR.color.background_card))
            setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            attachToActivity(null)
        }
        // Installing the toolbar as the support action bar and enabling the options menu is what
        // routes back-arrow taps to onOptionsItemSelected.
        activity.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
    }
    
    override fun setupUi() {
        // Stored here so that getMapView returns the map while the view exists.
        mapView = binding.miniMap
        viewModel.getProfile()
        // This check reads whatever state the view model holds right now, and with no successful
        // result yet it leaves the button disabled.
        updateActionButton()
        
        StateDialog.Builder(requireContext())
            .build()
        
        // fromHtml turns the markup in the caution strings into styled text.
        binding.txtCaution1.text = AppUtils.fromHtml(getString(R.string.frauddetection_caution1_message))
        binding.txtCaution2.text = AppUtils.fromHtml(getString(R.string.frauddetection_caution2_message))
        with(binding.txtCaution3) {
            text = AppUtils.fromHtml(getString(R.string.frauddetection_caution3_message))
            setOnClickListener(ScreenClickListener(this@VerifyDataFragment, 0))
        }
        
        binding.txtTnc1.text = AppUtils.fromHtml(getString(R.string.frauddetection_tnc_message_1))
        with (binding.txtTnc2) {
            text = AppUtils.fromHtml(getString(R.string.frauddetection_tnc_message_2))
            setOnClickListener(
                ActionClickListener(this@VerifyDataFragment, 0)
            )
        }
    }

    /**
     * Returns null before setupUi runs and after onDestroyView.
     */
    override fun getMapView(): MapView? = mapView
    
}
