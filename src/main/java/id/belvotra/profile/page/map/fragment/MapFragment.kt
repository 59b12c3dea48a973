/*
 * Lets the user pick a location on a Google map and returns it to the calling activity as its
 * result. The marker view is placed using the map's projection. After the first camera idle, each
 * time the camera settles the visible region's center becomes viewModel.currentLatLng and its
 * address is requested; GPS fixes and chosen search results move the camera too. Typing cancels
 * and relaunches viewModel.job, and LiveData observers send results to companion helpers that
 * update the list, hint and address views. The toolbar action, the home item and back (when the
 * panel is not at its end state) all finish the activity with RESULT_OK and currentLatLng under
 * KEY_SELECTED_MAP_LATLNG.
 */
package id.belvotra.profile.page.map.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.binding5.ConfirmDeliveryPlaceBinding
import app.binding5.MapPickerBinding as FragmentMapBinding
import decoration.DividerDecoration
import app.di11.ViewModelFactory
import gesture.OnSwipeTouchListener
import id.belvotra.profile.R
import id.belvotra.profile.models.cartography.Place
import id.belvotra.profile.page.map.searchplace.PlaceListAdapter
import id.belvotra.profile.util.InputModeLifecycleHelper
import id.belvotra.toolkit.turnGPSOn
import id.belvotra.ui.base.BaseViewBindingFragment
import id.belvotra.ui.utils.ClickUtils
import id.belvotra.ui.widget.appbar.MsCompoundToolbar
import id.belvotra.ui.widget.dialog.StateDialog
import id.belvotra.ui.widget.map.AsphaltMap
import kotlinx.coroutines.launch
import app.map.MapViewProvider
import app.util4.AppUtils
import app.logging.ViewUtils
import app.logging.getProfileComponent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import util.logDebug
import util.placeMarker
import extensions.setVisible

@Keep
class MapFragment : BaseViewBindingFragment<FragmentMapBinding>(), MapViewProvider {

  /**
   * Assigned in setUpPlaceRv; onSearchResultsChanged reads it, so setupUi must have run before the
   * places LiveData first delivers a value.
   */
  private lateinit var placeListAdapter: PlaceListAdapter
  /**
   * Built in onCreate, so it exists before any place lookup can show it.
   */
  private lateinit var stateDialog: StateDialog

  /**
   * Set in setupUi and cleared in onDestroyView, so it is null outside the view's lifetime;
   * getMapView returns it.
   */
  private var asphaltMap: AsphaltMap? = null
  /**
   * Set once the map reports ready and not cleared in this class; every camera move checks it for
   * null, so moves requested before the map is ready are dropped.
   */
  private var googleMap: GoogleMap? = null
  /**
   * Nulled in onDestroyView, so hint toggles after that do nothing.
   */
  private var searchPlaceHintMergedBinding: ConfirmDeliveryPlaceBinding? = null

  /**
   * True until onCameraIdle consumes the first idle. No code here sets it back to true.
   */
  private var isDefaultLocation: Boolean = true

  /**
   * Assigned in onAttach from the profile component.
   */
  lateinit var viewModelFactory: ViewModelFactory
  private lateinit var viewModel: MapViewModel

  /**
   * MapPickerBinding is imported under the name FragmentMapBinding, so this is that binding's
   * inflate function.
   */
  override val _vbInflater: (
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ) -> FragmentMapBinding
    get() = FragmentMapBinding::inflate

  /**
   * Reads the provider's last known location. If the task or the location is null, nothing
   * changes. Otherwise the fix is stored even when the map is not ready yet, and
   * zoomToLocationOnMap uses it later. The success listener is scoped to the activity.
   */
  private fun getUserLocation() {
    activity?.let { nActivity ->
      viewModel.locationProvider.getLastLocation()?.addOnSuccessListener(nActivity) { mLocation ->
        logDebug(TAG, "User Location:$mLocation")
        mLocation?.let { location ->
          viewModel.currentLatLng = LatLng(location.latitude, location.longitude)
          googleMap?.let {
            AppUtils.moveMapToLatLng(it, LatLng(location.latitude, location.longitude))
          }
        }
      }
    }
  }

  /**
   * Reads the user location after waiting [WAIT_GPS_TIME] milliseconds.
   */
  private fun getUserLocationWithGPSDelay() {
    // Handler() posts to the calling thread's Looper.
    Handler().postDelayed(
      {
        getUserLocation()
      },
      WAIT_GPS_TIME
    )
  }

  /**
   * Checks fine location permission through Dexter. A grant triggers the delayed location read,
   * and a denial shows a long toast.
   */
  private fun getLocationPermission(activity: Activity) {
    val permission: PermissionListener = object : PermissionListener {
      override fun onPermissionGranted(response: PermissionGrantedResponse) {
        getUserLocationWithGPSDelay()
      }

      override fun onPermissionDenied(response: PermissionDeniedResponse) {
        Toast.makeText(
          activity, getString(R.string.hint_deny_location_permission),
          Toast.LENGTH_LONG
        ).show()
      }

      override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken?
      ) {
        // Continues straight to the system prompt without showing any rationale of its own.
        token?.continuePermissionRequest()
      }
    }

    Dexter.withActivity(activity)
      .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
      .withListener(permission).check()
  }

  /**
   * Starts the permission check and turnGPSOn one after the other without waiting for either. Runs
   * only while an activity is attached.
   */
  private fun setUpLocation() {
    activity?.let { activity ->
      getLocationPermission(activity)
      // This callback reads the location at once, without WAIT_GPS_TIME.
      turnGPSOn(activity) { getUserLocation() }
    }
  }

  /**
   * Finishes the host activity rather than popping a fragment. If no fix or camera idle has set
   * currentLatLng, the extra is null.
   */
  private fun backToInputAddressFragment() {
    logDebug(TAG, "Return Maker Location:${viewModel.currentLatLng}")
    val returnIntent = Intent().apply {
      // currentLatLng may still be null here, in which case the extra is null.
      putExtra("KEY_SELECTED_MAP_LATLNG", viewModel.currentLatLng)
    }
    requireActivity().setResult(Activity.RESULT_OK, returnIntent)
    requireActivity().finish()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result for request code 1001 triggers the delayed re-read. Any other result only
    // reaches super.
    if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
      getUserLocationWithGPSDelay()
    }
  }

  /**
   * On a downward swipe it cancels the running search, drops the panel to progress 0 and hides the
   * keyboard. As a nested class it can reach the fragment's private viewModel.
   */
  class SwipeGestureListener(context: Context, private val fragment: MapFragment) :
      OnSwipeTouchListener(context) {
    override fun onSwipeDown() {
      fragment.viewModel.job?.cancel()
      // Setting progress directly jumps the MotionLayout to its start state with no animation.
      fragment.binding.searchLayout.progress = 0.0f
      fragment.activity?.run {
        ViewUtils.hideKeyboard(this)
      }
    }
  }

  private fun handleSwipeEventForSearchBar() {
    context?.let {
      // Replaces any touch listener already set on searchLayout.
      binding.searchLayout.setOnTouchListener(SwipeGestureListener(it, this))
    }
  }

  /**
   * Shows the search hint only while there are no search results, and switches the
   * toolbar action button depending on the search panel's progress.
   */
  class TransitionListener(
    private val binding: FragmentMapBinding,
    private val fragment: MapFragment
  ) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    /**
     * A null or empty places list counts as no results, so the hint is shown.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
      if (!fragment.viewModel.places.value.isNullOrEmpty()) {
        fragment.setVisibilityForSearchHint(false)
      } else {
        fragment.setVisibilityForSearchHint(true)
      }
    }

    /**
     * f1 is the transition progress. The action button reappears only at exactly 0. Any other
     * progress hides it, but only while the toolbar is visible.
     */
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, f1: Float) {
      if (f1 == 0f) {
        binding.toolbar.run {
          setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
          attachToActivity(null)
        }
      } else if (binding.toolbar.visibility == View.VISIBLE) {
        binding.toolbar.run {
          setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.GoneState)
          attachToActivity(null)
        }
      }
    }
  }

  /**
   * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and the
   * helpers touch binding only while it exists. Each one passes this fragment to a companion
   * helper.
   */
  override fun setupSubscriber(safeViewLifecycleOwner: LifecycleOwner) {
    viewModel._isNeedUpdateLocation.observe(viewLifecycleOwner) {
      onNeedUpdateLocation(this, it)
    }

    viewModel._isFetchAddressSuccess.observe(viewLifecycleOwner) { onFetchAddressResult(this, it) }
    viewModel.address.observe(viewLifecycleOwner) { onHintTextChanged(this, it) }
    viewModel.places.observe(viewLifecycleOwner) { onSearchResultsChanged(this, it) }
    // A false value shows the POI error toast. A true value does nothing.
    viewModel._isSearchPlaceSuccess.observe(viewLifecycleOwner) { onPoiServiceUnavailable(this, it) }
  }

  private fun handleOnBackPressed() {
    // The callback is enabled and tied to the view lifecycle. At the end state back only resets
    // the panel to progress 0. In any other state it returns the result and finishes.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            if (binding.searchLayout.currentState == binding.searchLayout.endState) {
              binding.searchLayout.progress = 0F
            } else {
              backToInputAddressFragment()
            }
          }
        })
  }

  /**
   * When the map is ready it is stored, and after WAIT_MAP_TIME (500 ms) the marker is placed, the
   * camera is moved and then the idle listener is attached. Because the listener comes after the
   * move, onCameraIdle can treat the first idle as that move.
   */
  private fun loadMap(savedInstanceState: Bundle?) {
    binding.toolbar.run {
      setShowSearchView(false)
      attachToActivity(null)
    }
    binding.map.subscribeToMapReady { map ->
      googleMap = map
      Handler()
          .postDelayed({
            // If the view was destroyed during the delay, asphaltMap is null and the marker is
            // skipped, but the zoom and the listener still run.
            asphaltMap?.let { initialMarker(it, map) }
            map.zoomToLocationOnMap()
            updateMarkerWithMapMovement(map)
          }, WAIT_MAP_TIME)
    }
  }

  /**
   * After the move, the camera idle updates currentLatLng and requests the address for the chosen
   * place.
   */
  private fun moveToSelectedPlace(selectedPlace: Place) {
    binding.searchLayout.progress = 0f
    activity?.run {
      ViewUtils.hideKeyboard(this)
    }
    googleMap?.let {
      AppUtils.moveMapToLatLng(
        it, LatLng(
          selectedPlace.latitude,
          selectedPlace
              .longitude
        )
      )
    }
  }

  private fun onPlaceSelected(place: Place) {
    // A result with both coordinates 0.0 is treated as lacking coordinates and is looked up by
    // placeid. For example, (0.0, 0.0) triggers the lookup, while (0.0, 12.3) moves the camera
    // directly.
    if (place.latitude == 0.0 && place.longitude == 0.0) {
      // The coroutine is bound to the view's lifecycle, and the dialog stays up while the lookup
      // suspends.
      viewLifecycleOwner.lifecycleScope.launch {
        stateDialog.showGenericError()
        val detailPlace = viewModel.getPlaceByGooglePlaceId(place.placeid)
        stateDialog.dismiss()
        if (detailPlace != null) {
          moveToSelectedPlace(detailPlace)
        } else {
          // A null detail means the lookup failed, and only a short toast is shown.
          Toast.makeText(requireContext(), "Connection Error", Toast.LENGTH_SHORT).show()
        }
      }
    } else {
      moveToSelectedPlace(place)
    }
  }

  override fun setupToolbar() {
    // Requires the host to be an AppCompatActivity. The cast throws otherwise.
    val appCompatActivity = activity as AppCompatActivity
    binding.toolbar.run {
      setNavigationIconRes(R.drawable.ic_action_arrow_back_text)
      setToolbarTitle(getString(R.string.change_location))
      setToolbarBackgroundColor(ContextCompat.getColor(requireContext(),
        R.color.background_card))
      setActionButtonVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
      setActionText(getString(R.string.set_location)) {
        backToInputAddressFragment()
      }
      setToolbarVisibility(MsCompoundToolbar.ToolbarVisibility.VisibleState)
      attachToActivity(null)
    }
    appCompatActivity.setSupportActionBar(binding.toolbar)
    // Enables the options menu so the home item reaches onOptionsItemSelected.
    setHasOptionsMenu(true)
  }

  override fun setupUi() {
    // Finds the hint views inside the same root view, since they belong to a merged layout.
    searchPlaceHintMergedBinding = ConfirmDeliveryPlaceBinding.bind(binding.root)
    setUpPlaceRv()
    binding.run {
      asphaltMap = this.map
      searchLayout.setTransitionListener(TransitionListener(this, this@MapFragment))
      // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged. Each edit
      // therefore cancels the old job, stores the new keyword and only then launches a new search.
      // For example, changing "c" to "ca" cancels the "c" job and searches after keyword becomes
      // "ca", while clearing the field cancels without relaunching. Jobs run in viewModelScope, so
      // they outlive the view until cancelled.
      searchInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          logDebug(TAG, "afterTextChanged:$s")
          if (!s.toString().trim().isBlank()) {
            viewModel.job = viewModel.viewModelScope.launch { viewModel.startSearchPlaceTask() }
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          logDebug(TAG, "beforeTextChanged:$s")
          viewModel.job?.cancel()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          s?.let {
            val string = s.toString()
            viewModel.keyword.value = string
          }
        }
      })

      // On finger-up this restarts the search for any existing keyword and animates the panel to
      // its end state. It returns false so the EditText still handles the touch.
      searchInput.setOnTouchListener { v, m -> onSearchBarTouch(this@MapFragment, this, v, m) }

      // The IME search action cancels the typing job, searches the field's current text directly
      // and consumes the event. Other actions fall through to default handling.
      searchInput.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          viewModel.job?.cancel()
          val keyword = searchInput.text.toString()
          viewModel.searchPlaceByKeyword(keyword)
          ViewUtils.hideKeyboard(this.searchInput)
          true
        } else {
          false
        }
      }
    }
  }

  /**
   * Places the marker view on the [AsphaltMap] using the map's projection.
   *
   * @param map Google map whose projection positions the marker
   */
  fun initialMarker(asphaltMap: AsphaltMap, map: GoogleMap) {
    placeMarker(asphaltMap, map.projection, binding.markerView)
  }

  /**
   * Updates the selected location each time the camera stops moving.
   */
  fun updateMarkerWithMapMovement(googleMap: GoogleMap) {
    // Replaces any earlier idle listener on this map.
    googleMap.setOnCameraIdleListener { onCameraIdle(this, googleMap) }
  }

  /**
   * If the divider drawable cannot be loaded, the list is set up without a decoration. Tapping a
   * row routes to onPlaceSelected.
   */
  private fun setUpPlaceRv() {
    val divider = ResourcesCompat.getDrawable(resources, R.drawable.item_gray_divider, null)?.let {
      DividerDecoration(it)
    }
    placeListAdapter = PlaceListAdapter { place -> onPlaceSelected(place) }
    binding.placeList.run {
      adapter = placeListAdapter
      layoutManager = LinearLayoutManager(context)
      if (divider != null) {
        addItemDecoration(divider)
      }
    }
  }

  /**
   * Hiding also clears the image and both texts, and showing reloads them from resources. Does
   * nothing when the merged binding is null.
   */
  private fun setVisibilityForSearchHint(toVisible: Boolean) {
    searchPlaceHintMergedBinding?.let {
      it.locationPinPoint.setVisible(toVisible)
      it.confirmDeliveryPlaceHint.setVisible(toVisible)
      it.quickDeliveryDescriptionHint.setVisible(toVisible)
      if (toVisible) {
        it.locationPinPoint.setImageResource(R.drawable.ic_location_pin_point)
        it.confirmDeliveryPlaceHint.text = getString(R.string.confirm_delivery_place)
        it.quickDeliveryDescriptionHint.text = getString(R.string.quick_delivery_description)
      } else {
        it.locationPinPoint.setImageDrawable(null)
        it.confirmDeliveryPlaceHint.text = ""
        it.quickDeliveryDescriptionHint.text = ""
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Runs before onCreate, so viewModel exists when setUpLocation and its callbacks use it.
    // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
    // configuration changes.
    viewModelFactory = ViewUtils.getProfileComponent(context).createViewModelFactory()
    viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onViewCreated, so binding and viewLifecycleOwner are available for the back
    // callback and the map.
    handleOnBackPressed()
    loadMap(savedInstanceState)
  }

  /**
   * Returns null outside the view's lifetime.
   */
  override fun getMapView(): MapView? =
    asphaltMap

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Starts before the view exists. Location callbacks that arrive now only store currentLatLng,
    // because googleMap is still null.
    setUpLocation()
    stateDialog = StateDialog.Builder(requireContext()).build()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycle.addObserver(InputModeLifecycleHelper(this.activity?.window))
    // Clicks are debounced by 600 ms. LiveData dispatches every setValue, so repeated true values
    // each trigger an immediate getUserLocation.
    binding.locateMe.setOnClickListener(ClickUtils.DebouncedClickListener(600L) {
      viewModel._isNeedUpdateLocation.value = true
    })
    handleSwipeEventForSearchBar()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // android.R.id.home is the toolbar's navigation icon, which returns the result the same way as
    // the action button.
    if (item.itemId == android.R.id.home) {
      backToInputAddressFragment()
      return true
    } else {
      return super.onOptionsItemSelected(item)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // googleMap is not cleared here.
    asphaltMap = null
    searchPlaceHintMergedBinding = null
  }

  override fun onPause() {
    super.onPause()
    // Updates pause with the fragment and resume in onResume, and the view model owns the
    // callback.
    viewModel.locationProvider.removeLocationUpdates(viewModel.locationCallback)
  }

  override fun onResume() {
    super.onResume()
    viewModel.locationProvider.requestLocationUpdates(viewModel.locationCallback)
  }

  /**
   * With a known fix it zooms to it at 15. Otherwise it moves to (ID_LAT, ID_LONG) at zoom 4.
   */
  fun GoogleMap.zoomToLocationOnMap() {
    if (viewModel.currentLatLng != null) {
      viewModel.currentLatLng?.let {
        AppUtils.moveMapToLatLngZoom(USER_ZOOM_LEVEL, this, it)
      }
    } else {
      AppUtils.moveMapToLatLngZoom(ID_ZOOM_LEVEL, this, LatLng(ID_LAT, ID_LONG))
    }
  }

  companion object {

    private val TAG = MapFragment::class.java.name
    /**
     * Delays in milliseconds: 2800 before reading GPS, 500 after the map is ready.
     */
    private const val WAIT_GPS_TIME = 2800L
    private const val WAIT_MAP_TIME = 500L

    private const val USER_ZOOM_LEVEL = 15f
    private const val ID_ZOOM_LEVEL = 4f

    private const val ID_LAT = -0.789275
    private const val ID_LONG = 113.921326

    /**
     * The first camera idle after the listener is attached is skipped. That idle comes from the
     * initial zoomToLocationOnMap move, so the location set from GPS is kept and no address lookup
     * runs. Every later idle replaces currentLatLng with the center of the visible region.
     */
    private fun onCameraIdle(fragment: MapFragment, googleMap: GoogleMap) {
      if (fragment.isDefaultLocation) {
        fragment.isDefaultLocation = false
        return
      } else {
        // Takes the center of the visible region's bounds, not the marker view's screen position.
        fragment.viewModel.currentLatLng =
            googleMap.projection.visibleRegion.latLngBounds.center
        logDebug(
          TAG,
          "googleMap.setOnCameraIdleListener:${fragment.viewModel.currentLatLng}"
        )
        fragment.viewModel.currentLatLng?.let {
          fragment.viewModel.getAddressByLatLong(it)
        }
      }
    }

    /**
     * A null list keeps the adapter's previous data, yet the list is shown and the hint hidden in
     * every case. notifyDataSetChanged redraws every row.
     */
    internal fun onSearchResultsChanged(fragment: MapFragment, places: List<Place>?) {
      fragment.placeListAdapter.run {
        places?.let {
          this.places = it
          notifyDataSetChanged()
        }
      }
      fragment.binding.placeList.visibility = View.VISIBLE
      fragment.setVisibilityForSearchHint(false)
    }

    internal fun onNeedUpdateLocation(fragment: MapFragment, toNeedUpdate: Boolean) {
      if (toNeedUpdate) {
        fragment.getUserLocation()
      }
    }

    private fun onSearchBarTouch(
      fragment: MapFragment,
      binding: FragmentMapBinding,
      v: View,
      m: MotionEvent
    ): Boolean {
      if (m.action == MotionEvent.ACTION_UP) {
        fragment.restartSearchPlaceTaskIfKeywordExist()
        binding
            .searchLayout.transitionToEnd()
      }
      return false
    }

    /**
     * A null address clears the text.
     */
    internal fun onHintTextChanged(fragment: MapFragment, hintText: String?) {
      fragment.binding.address.text = hintText
    }

    /**
     * Call from [viewModel] [MapFragment.setupSubscriber]
     */
    internal fun onPoiServiceUnavailable(fragment: MapFragment, toHide: Boolean) {
      if (!toHide) {
        fragment.showPOIServiceError()
      }
    }

    /**
     * On failure the error is shown, and INVISIBLE keeps the address view's space in the layout.
     */
    fun onFetchAddressResult(fragment: MapFragment, success: Boolean) {
      if (success) {
        fragment.binding.address.visibility = View.VISIBLE
      } else {
        fragment.showPOIServiceError()
        fragment.binding.address.visibility = View.INVISIBLE
      }
    }
  }

  // ------------- START OF SEARCH
  private fun restartSearchPlaceTaskIfKeywordExist() {
    logDebug(TAG, "restartSearchPlaceTaskIfKeywordExist")
    if (viewModel.keyword.value?.isNotBlank() == true) {
      viewModel.job = viewModel.viewModelScope.launch { viewModel.startSearchPlaceTask() }
    }
  }

  /**
   * Does nothing when no activity is attached.
   */
  private fun showPOIServiceError() =
      activity?.let {
        Toast.makeText(
          it, R.string.poi_network_error,
          Toast.LENGTH_SHORT
        ).show()
      }
// ---------- END SEARCH
}
