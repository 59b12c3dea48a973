/*
 * Lets the user pick a map location, either from the device's last known location or by searching
 * places, and hands the chosen coordinates back to the previous navigation destination. The
 * fragment feeds view events into MapViewModel, which holds the search keyword and results, the
 * current LatLng, the address and the location provider. The fragment reacts to the view model's
 * LiveData in setupSubscriber. Several of those LiveData values are one-shot flags: the observer
 * resets the flag to false before acting, so a later true fires again. Location work follows the
 * lifecycle: permission and GPS checks run in onCreate, updates are requested in onResume and
 * removed in onPause, and the camera moves to the user once after the map is ready.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtefen.ruma.xarisanv2.R
import com.ixtefen.ruma.R as profileR
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.logging.ViewUtils
import app.util4.AppUtils
import app.di14.AppComponents
import pelvaro.GarveroComponent
import decoration.DividerDecoration as DrawableDivider
import app.map.MapViewProvider
import id.belvotra.profile.models.cartography.Place
import id.belvotra.profile.util.InputModeLifecycleHelper
import id.belvotra.toolkit.turnGPSOn
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.map.AsphaltMap
import app.binding5.ConfirmDeliveryPlaceBinding
import app.binding7.MapAddressSearchBinding as Xarisanv2FragmentMapBinding
import id.belvotra.xarisanv2.presentation.page.memberaddress.map.searchplace.PlaceListAdapter
import kotlinx.coroutines.launch

@Deprecated("this is old MapFragment and not use on any place, recheck again if you want to use MapFragment or create a new one")
class MapFragment : BaseViewBindingFragment<Xarisanv2FragmentMapBinding>(), MapViewProvider {

    companion object {
        val TAG: String = MapFragment::class.java.name
    }

    val appComponents = AppComponents

    /**
     * Makes the first map-ready callback center on the user only once. It is set to false after
     * that delayed locate, so later map-ready callbacks on this instance do not re-center.
     */
    var locateOnStart = true

    /**
     * Null until asphaltMap reports ready. Every camera move checks it, so a location or place
     * picked before then may update the view model but does not move the camera.
     */
    var googleMap: GoogleMap? = null

    var asphaltMap: AsphaltMap? = null

    lateinit var placeListAdapter: PlaceListAdapter

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onAttach, which runs before onCreate and setupUi, so later uses in those
     * callbacks can rely on it being initialized.
     */
    internal lateinit var viewModel: MapViewModel

    /**
     * Bound to the same root view as the main binding and cleared in onDestroyView.
     * setVisibilityForSearchHint does nothing while it is null.
     */
    var includedBinding: ConfirmDeliveryPlaceBinding? = null

    lateinit var stateDialog: StateDialog

    override val _vbInflater: (LayoutInflater, ViewGroup?, Boolean) -> Xarisanv2FragmentMapBinding
        get() = Xarisanv2FragmentMapBinding::inflate

    /**
     * Returns null before setupUi assigns the map and again after onDestroyView clears it.
     */
    override fun getMapView(): MapView? = asphaltMap

    override fun setupUi() {
        includedBinding = ConfirmDeliveryPlaceBinding.bind(binding.root)
        asphaltMap = binding.asphaltMap

        binding.locateMeButton.setOnClickListener {
            getUserLocation()
        }

        context?.let {
            // The listener receives the fragment itself. The context check only skips registration
            // while the fragment has no context.
            binding.searchLayout.setOnTouchListener(MapTouchListener(this))
        }

        // If the drawable cannot be loaded, divider is null and the list is shown without item
        // decoration.
        val divider = ResourcesCompat.getDrawable(resources, R.drawable.item_gray_divider, null)?.run(::DrawableDivider)

        placeListAdapter = PlaceListAdapter(::onPlaceSelected)

        binding.placeRecycler.apply {
            this.adapter = placeListAdapter
            layoutManager = LinearLayoutManager(context)
            divider?.let(::addItemDecoration)
        }

        // Show the search hint only while there are no search results.
        binding.searchLayout.setTransitionListener(object : MotionLayout.TransitionListener {

            // Reads the current results value directly instead of observing it, so the hint
            // reflects whatever results exist when a transition in either direction finishes.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                val placeList = viewModel.placeSearchResults.value
                if (!placeList.isNullOrEmpty()) {
                    setVisibilityForSearchHint(false)
                } else {
                    setVisibilityForSearchHint(true)
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
        })

        // Handle event when search input active.
        val searchInput = binding.searchPlaceInput
        searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Cancelling before every edit means a search still running for an older keyword
                // cannot finish after a newer one has started.
                viewModel.searchJob?.cancel()
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                charSequence?.let {
                    // The keyword is stored untrimmed. Trimming is used only for the blank check
                    // in afterTextChanged.
                    viewModel.searchKeyword.value = it.toString()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                val keyword = editable.toString().trim()
                // Input such as "  " trims to empty and starts no search, although
                // beforeTextChanged has already cancelled any running job.
                if (keyword.isNotBlank()) {
                    viewModel.startSearchPlaceTask()
                }
            }
        })

        // Transitioning to endState if user active / touch the search keyword input.
        searchInput.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Only a touch-down while the panel is collapsed is consumed (returns true) to
                    // expand it. Once expanded, touches return false so the EditText handles focus
                    // and cursor placement normally.
                    if (binding.searchLayout.currentState == binding.searchLayout.startState) {
                        binding.searchLayout.transitionToEnd()
                        setVisibilityForSearchHint(false)
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }

        // Handle the onClick event when user did click the search button on keyboard.
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The search key only clears focus and hides the keyboard. Queries are started
                    // by text changes, so pressing it starts no new search.
                    searchInput.clearFocus()
                    activity?.let { ViewUtils.hideKeyboard(it) }
                    true
                }
                else -> false
            }
        }
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            setToolbarTitle(getString(profileR.string.change_location))
            setNavigationIconRes(R.drawable.ic_back)
            setNavigationClickListener {
                findNavController().popBackStack()
            }
            setToolbarBackgroundColor(ContextCompat.getColor(requireContext(), profileR.color.background_card))
            // The action text returns the view model's current LatLng to the previous screen.
            setActionText(getString(profileR.string.set_location)) {
                returnSelectedLocation()
            }
            setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
            // The host activity must be an AppCompatActivity for this cast to succeed.
            attachToActivity(activity as AppCompatActivity)
        }
        setHasOptionsMenu(true)
    }

    override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
        safeViewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(activity?.window))

        viewModel._isNeedUpdateLocation.observe(safeViewLifecycleOwner, Observer { isNeed ->
            if (isNeed) {
                // The flag is reset before locating so it acts as a one-shot trigger. Setting it
                // true again, as onActivityResult and the GPS callback do, requests a fresh
                // location.
                viewModel._isNeedUpdateLocation.value = false
                getUserLocation()
            }
        })

        viewModel._isFetchAddressSuccess.observe(safeViewLifecycleOwner, Observer { success ->
            if (success) {
                viewModel._isFetchAddressSuccess.value = false
                // The address text changes only when currentAddress holds a non-null value.
                viewModel.currentAddress.value?.let {
                    binding.addressText.text = it
                }
            }
        })

        viewModel.addressLiveData.observe(safeViewLifecycleOwner, Observer { addressLiveData ->
            addressLiveData?.let {
                // Each new address is mirrored into currentAddress and the success flag. That
                // makes the _isFetchAddressSuccess observer write the same text again and reset
                // the flag to false.
                viewModel.currentAddress.value = it
                viewModel._isFetchAddressSuccess.value = true
                binding.addressText.text = it
            }
        })

        viewModel.placeSearchResults.observe(safeViewLifecycleOwner, Observer { placeList ->
            if (!placeList.isNullOrEmpty()) {
                setVisibilityForSearchHint(false)
                placeListAdapter.setPlaceList(placeList)
            } else {
                setVisibilityForSearchHint(true)
                // A null or empty result clears the adapter by passing it an empty list.
                placeListAdapter.setPlaceList(mutableListOf())
            }
        })

        viewModel._isSearchPlaceSuccess.observe(safeViewLifecycleOwner, Observer { success ->
            if (success) {
                // When a search reports success but its results are empty, the search is started
                // again with lastSearchedKeyword, provided that keyword is not blank.
                if (viewModel.placeSearchResults.value.isNullOrEmpty()) {
                    val query = viewModel.lastSearchedKeyword
                    if (query.isNotBlank()) {
                        viewModel.startSearchPlaceTask()
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 1001) {
            // After a 2800 ms delay the update flag is raised, and its observer then calls
            // getUserLocation.
            Handler().postDelayed({
                viewModel._isNeedUpdateLocation.value = true
            }, 2800.toLong())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component returned for this context must be a GarveroComponent. Its factory builds a
        // MapViewModel scoped to this fragment.
        viewModelFactory = (appComponents.getComponent(context) as GarveroComponent).viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The permission request and the GPS check run only while the fragment is attached to an
        // activity.
        activity?.let { host ->
            Dexter.withActivity(host)
                    .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : PermissionListener {

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                            // No rationale is shown; the request simply continues. Denial does
                            // nothing, so no location is fetched from this path.
                            token?.continuePermissionRequest()
                        }

                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            getUserLocation()
                        }

                    })
                    .check()


            // A true result triggers getUserLocation through the flag's observer. A false result
            // just stores false.
            turnGPSOn(host) { isGPSEnable ->
                viewModel._isNeedUpdateLocation.value = isGPSEnable
            }
        }

        stateDialog = StateDialog.Builder(requireContext()).build()

        // On back press, collapse the search panel first; otherwise leave this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is registered with this fragment as lifecycle owner, so it stops
                // intercepting back presses once the fragment is destroyed.
                if (binding.searchLayout.currentState == binding.searchLayout.endState) {
                    binding.searchLayout.transitionToStart()
                } else {
                    findNavController().popBackStack()
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The map is stored first, and only then is the first locate delayed by 500 ms and gated
        // by locateOnStart.
        binding.asphaltMap.subscribeToMapReady { map ->
            this.googleMap = map

            Handler().postDelayed({
                if (this.locateOnStart) {
                    getUserLocation()
                    this.locateOnStart = false
                }
            }, 500)
        }
    }

    fun returnSelectedLocation() {
        val target = viewModel.currentLatLng
        val navController = findNavController()

        // The target is stored under the key "result" on the previous entry's SavedStateHandle
        // before popping, so that destination can read it when it returns to the foreground.
        navController.previousBackStackEntry?.savedStateHandle?.set("result", target)
        navController.popBackStack()
    }

    fun getUserLocation() {
        // Does nothing while detached. The success listener is tied to the activity's lifecycle.
        activity?.let { host ->
            viewModel.locationProvider.getLastLocation()?.addOnSuccessListener(host) { location ->
                if (location != null) {
                    // A null last location, when no fix is cached, leaves both the view model and
                    // the camera unchanged.
                    viewModel.currentLatLng = LatLng(location.latitude, location.longitude)
                    googleMap?.let { map ->
                        AppUtils.moveMapToLatLng(map, LatLng(location.latitude, location.longitude))
                    }
                }
            }
        }
    }

    // Places without coordinates are resolved by their place id first.
    private fun onPlaceSelected(place: Place) {
        // An exact 0.0/0.0 pair is treated as missing coordinates. Any other pair, even one with a
        // single zero, is used directly.
        if (place.latitude == 0.0 && place.longitude == 0.0) {
            // Launched in the view lifecycle's scope, so the lookup is cancelled if the view is
            // destroyed while it runs.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                stateDialog.showGenericError()
                val result = viewModel.getPlaceByGooglePlaceId(place.placeid)
                // The dialog is dismissed on both outcomes before the result is checked. A null
                // result shows a toast and leaves the camera where it was.
                stateDialog.dismiss()
                if (result == null) {
                    Toast.makeText(requireContext(), "Connection Error", Toast.LENGTH_SHORT).show()
                } else {
                    moveToSelectedPlace(result)
                }
            }
        } else {
            moveToSelectedPlace(place)
        }
    }

    fun moveToSelectedPlace(place: Place) {
        // Collapses the search panel and hides the keyboard before moving the camera, and still
        // does both when the map is not ready.
        binding.searchLayout.transitionToStart()
        activity?.let { ViewUtils.hideKeyboard(it) }
        googleMap?.let { map ->
            AppUtils.moveMapToLatLng(map, LatLng(place.latitude, place.longitude))
        }
    }

    fun setVisibilityForSearchHint(isShow: Boolean) {
        // Hiding also clears the image and both texts, and showing restores them from resources,
        // so the views hold no stale content while invisible.
        includedBinding?.let { included ->
            ViewUtils.setVisible(included.locationPinPoint, isShow)
            ViewUtils.setVisible(included.confirmDeliveryPlaceHint, isShow)
            ViewUtils.setVisible(included.quickDeliveryDescriptionHint, isShow)

            if (isShow) {
                included.locationPinPoint.setImageResource(R.drawable.ic_location_pin_point)
                included.confirmDeliveryPlaceHint.text = getString(profileR.string.confirm_delivery_place)
                included.quickDeliveryDescriptionHint.text = getString(profileR.string.quick_delivery_description)
            } else {
                included.locationPinPoint.setImageDrawable(null)
                included.confirmDeliveryPlaceHint.text = ""
                included.quickDeliveryDescriptionHint.text = ""
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Uses the same callback object passed in onResume, so updates arrive only between
        // onResume and onPause.
        viewModel.locationProvider.removeLocationUpdates(viewModel.locationCallback)
    }

    override fun onResume() {
        super.onResume()
        viewModel.locationProvider.apply {
            requestLocationUpdates(viewModel.locationCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references tied to the destroyed view. After this, getMapView returns null and the
        // search hint cannot be toggled.
        asphaltMap = null
        includedBinding = null
    }
}
