/*
 * Holds the map screen's state for picking an address: reverse lookup of an address from
 * coordinates, keyword place search, and lookup of a place by its id. Results are posted to
 * LiveData fields, each paired with a Boolean success flag. Typing is debounced:
 * startSearchPlaceTask waits, reads searchKeyword and, if the keyword changed, calls
 * searchPlaceByKeyword. That function cancels any earlier request so a stale response cannot
 * overwrite newer results. locationCallback only resets the update-needed flag when device
 * locations arrive.
 */
package id.belvotra.xarisanv2.presentation.page.memberaddress.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import id.belvotra.profile.models.cartography.Place
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.LocationProvider
import com.google.android.gms.location.LocationCallback as LocationResultCallback
import app.mapping.ApiResult
import app.profile.PlaceSearchService
import app.profile.PoiLookup
import app.profile.PoiRepository

internal class MapViewModel(
  private val getAddressByLatLngUseCase: PoiRepository,
  private val searchPlaceByKeywordUseCase: PlaceSearchService,
  internal val locationProvider: LocationProvider,
  private val getPlaceByGooglePlaceIdUseCase: PoiLookup
) : ViewModel() {

  /**
   * Debounce job; each new call to startSearchPlaceTask cancels the previous one.
   */
  internal var searchJob: Job? = null

  /**
   * The request job for the current keyword search; it is cancelled whenever a new search starts.
   */
  private var placeSearchJob: Job? = null

  val searchKeyword = MutableLiveData<String>()

  internal var lastSearchedKeyword = ""

  /**
   * Passed into searchPlace as the location to search around; it may be null.
   */
  var currentLatLng: LatLng? = null

  var addressLiveData = MutableLiveData<String>()

  val currentAddress = MutableLiveData<String>()

  val _isNeedUpdateLocation by lazy {
    MutableLiveData(false)
  }

  val _isFetchAddressSuccess by lazy {
    MutableLiveData<Boolean>()
  }

  var placeSearchResults = MutableLiveData<List<Place>>()

  val _isSearchPlaceSuccess by lazy {
    MutableLiveData<Boolean>()
  }

  /**
   * Suspends until the lookup returns; it yields the Place only on Success, and null for Failure,
   * Loading or any other result.
   */
  suspend fun getPlaceByGooglePlaceId(placeId: String?): Place? {
    val response = getPlaceByGooglePlaceIdUseCase.lookup(placeId)
    return when (response) {
      is ApiResult.Failure<*> -> {
        null
      }

      is ApiResult.Loading<*> -> {
        null
      }

      is ApiResult.Success<*> -> {
        response.data as Place?
      }

      else -> null
    }
  }

  /**
   * Posts the address and true on success; on failure it posts only false, leaving addressLiveData
   * at its last value.
   */
  fun getAddressByLatLong(latLng: LatLng?) {
    viewModelScope.launch {
      val response = getAddressByLatLngUseCase.findPoi(latLng)

      when (response) {
        is ApiResult.Success -> {
          addressLiveData.postValue(response.data.address)
          _isFetchAddressSuccess.postValue(true)
        }

        is ApiResult.Failure -> {
          _isFetchAddressSuccess.postValue(false)
        }

        is ApiResult.Loading -> {
          // No-op
        }
      }
    }
  }

  fun searchPlaceByKeyword(keyword: String) {
    placeSearchJob?.cancel()
    placeSearchJob = viewModelScope.launch {
      val response = searchPlaceByKeywordUseCase.searchPlace(currentLatLng, keyword)
      // Even if the request returns, the result is dropped when this job was cancelled in the
      // meantime.
      if (coroutineContext[Job]?.isActive == false) return@launch

      when (response) {
        is ApiResult.Success -> {
          placeSearchResults.postValue(response.data.data)
          _isSearchPlaceSuccess.postValue(true)
        }

        is ApiResult.Failure -> {
          _isSearchPlaceSuccess.postValue(false)
        }

        is ApiResult.Loading -> {
          // No-op
        }
      }
    }
  }

  /**
   * Example: calls at 0 ms and 400 ms cancel the first during its delay, so a single search runs
   * at about 1400 ms with the keyword current then.
   */
  fun startSearchPlaceTask() {
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
      // Wait before searching so only the keyword still current after the delay is used
      delay(1000)
      if (coroutineContext[Job]?.isActive == false) return@launch

      val keyword = searchKeyword.value
      if (keyword.isNullOrBlank()) return@launch
      // Skips a repeat search for the keyword searched last; lastSearchedKeyword is still updated
      // afterwards.
      if (lastSearchedKeyword != keyword && keyword.isNotBlank()) {
        searchPlaceByKeyword(keyword)
      }
      lastSearchedKeyword = keyword
    }
  }

  internal val locationCallback: LocationResultCallback = object : LocationResultCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
      // Posts false once per location in the result while the flag holds a value; since the flag
      // starts as false, an empty result leaves it untouched.
      for (location in locationResult.locations) {
        if (_isNeedUpdateLocation.value != null) {
          _isNeedUpdateLocation.postValue(false)
        }
      }
    }
  }

}
