/*
 * Holds the map screen's state as LiveData, filled by coroutines running in viewModelScope. A
 * coordinate is sent to the POI repository, and the address it returns is published along with a
 * success flag. A keyword is delayed by startSearchPlaceTask and then searched near currentLatLng,
 * which publishes places and a second flag. searchJob lets only the newest search publish results.
 * The location callback only clears the update-needed flag.
 */
package id.belvotra.profile.page.map.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import app.mapping.ApiResult
import kotlinx.coroutines.Job
import id.belvotra.profile.models.cartography.Place
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import location.LocationProvider
import app.profile.PlaceSearchService
import app.profile.PoiLookup
import app.profile.PoiRepository

class MapViewModel(
    private val getAddressByLatLngUseCase: PoiRepository,
    private val searchPlaceByKeywordUseCaseImpl: PlaceSearchService,
    val locationProvider: LocationProvider,
    private val getPlaceByGooglePlaceIdUseCase: PoiLookup
) : ViewModel() {

    val keyword = MutableLiveData<String>()
    val _isNeedUpdateLocation by lazy { MutableLiveData(false) }
    var address = MutableLiveData<String>()
    val _isFetchAddressSuccess by lazy { MutableLiveData<Boolean>() }
    var places = MutableLiveData<List<Place>>()
    val _isSearchPlaceSuccess by lazy { MutableLiveData<Boolean>() }
    var currentLatLng: LatLng? = null
    private var lastKeyword = ""
    var job: Job? = null
    private var searchJob: Job? = null

    /**
     * For each location in a batch, the flag is set to false when it holds a value; the location
     * itself is never stored, and an empty batch leaves the flag unchanged.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                _isNeedUpdateLocation.value?.let {
                    _isNeedUpdateLocation.value = false
                }
            }
        }
    }

    fun getAddressByLatLong(latLng: LatLng) {
        viewModelScope.launch {
            // Loading is ignored, so neither the address nor the flag changes for it; on Failure
            // the address keeps its earlier value.
            when (val result = getAddressByLatLngUseCase.findPoi(latLng)) {
                is ApiResult.Success -> {
                    address.value = result.data.address
                    _isFetchAddressSuccess.value = true
                }
                is ApiResult.Failure -> {
                    _isFetchAddressSuccess.value = false
                }
                is ApiResult.Loading -> {

                }
            }
        }
    }

    /**
     * If the calling coroutine is cancelled during the delay, delay throws and no search starts.
     */
    suspend fun startSearchPlaceTask() = coroutineScope {
        // Wait before searching so that quick keyword changes are not all sent
        delay(1000)
        if (isActive.not()) {
            return@coroutineScope
        }
        keyword.value.let { keyword ->
            if (!keyword.isNullOrBlank()) {
                // A search runs only when the keyword differs from the last one seen, so "cafe"
                // followed by "cafe" sends one request; blank or null keywords skip both the
                // search and the lastKeyword update.
                if (lastKeyword != keyword && keyword.isNotBlank()) {
                    searchPlaceByKeyword(keyword)
                }
                lastKeyword = keyword
            }
        }
    }

    fun searchPlaceByKeyword(keyword: String) {
        // Cancelling the previous search stops a slow older response from overwriting places with
        // stale results; the isActive check after the suspending call covers a cancel that arrives
        // during that call.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = searchPlaceByKeywordUseCaseImpl.searchPlace(currentLatLng, keyword)
            if (!isActive) return@launch
            when (result) {
                is ApiResult.Success -> {
                    places.value = result.data.data
                    _isSearchPlaceSuccess.value = true
                }
                is ApiResult.Failure -> {
                    _isSearchPlaceSuccess.value = false
                }
                is ApiResult.Loading -> {

                }
            }
        }
    }

    /**
     * Returns the place only on Success; Failure, Loading or any other result gives null, and the
     * nullable cast also allows null data.
     */
    suspend fun getPlaceByGooglePlaceId(googlePlaceId: String): Place? {
        return when (val result = getPlaceByGooglePlaceIdUseCase.lookup(googlePlaceId)) {
            is ApiResult.Success<*> -> {
                result.data as Place?
            }
            is ApiResult.Failure<*>, is ApiResult.Loading<*> -> {
                null
            }
            else -> null
        }
    }
}
