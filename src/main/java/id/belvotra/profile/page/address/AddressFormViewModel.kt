/*
 * Holds the state of an address form: four location levels (province, city, sub-district, village)
 * plus a free-text address and note, each in its own LiveData. Two MediatorLiveData values are
 * derived from these inputs: a picker state that follows the level written last, and a validity
 * flag recomputed whenever any input changes. The screen feeds selections through the setters, or
 * prefills everything through setExistingAddress. It then calls one of the two submit methods,
 * which build a CasAddressRequestModel from the current values and publish the use case's
 * ApiResult through submitResult; loading is derived from that result. Both submit methods share
 * submitResultLive and its Loading guard, so a submit started while either one is Loading is
 * dropped.
 */
package id.belvotra.profile.page.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import extensions.update
import id.belvotra.profile.models.address.CasAddressRequestModel
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.models.location.LocationUiModel
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import location.OrderItemTrackingDeps
import livedata.observeWithDefaultObserver
import app.profile.AddressCreator
import app.profile.AddressEditor

/**
 * AddressEditor backs the domicile submit (updateAddress), and AddressCreator backs the delivery
 * submit (createAddress).
 */
class AddressFormViewModel (
    private val patchDomicileAddressUseCase: AddressEditor,
    private val patchDeliveryAddressUseCase: AddressCreator,
) : ViewModel() {
    /**
     * These four are written only by the setters and setExistingAddress; both mediators listen to
     * them, and the public province/city/subDistrict/village getters read their current values.
     */
    private val provinceLive = MutableLiveData<LocationUiModel?>()
    private val cityLive = MutableLiveData<LocationUiModel?>()
    private val subDistrictLive = MutableLiveData<LocationUiModel?>()
    private val villageLive = MutableLiveData<LocationUiModel?>()

    private val addressLive = MutableLiveData<String>()
    val address: MutableLiveData<String> = addressLive
    private val addressNoteLive = MutableLiveData<String>()
    val addressNote: MutableLiveData<String> = addressNoteLive

    /**
     * Starts at Empty; as with any MediatorLiveData, its source callbacks run only while it has an
     * active observer.
     */
    private val locationPickerState = MediatorLiveData<OrderItemTrackingDeps>()
    val locationPickerStateLive: MediatorLiveData<OrderItemTrackingDeps> = locationPickerState

    /**
     * Starts false so it reads false before any input arrives; each source change re-runs
     * isFormValid over all six inputs, not only the one that changed.
     */
    private val formValidLive = MediatorLiveData<Boolean>()
    val formValid: MediatorLiveData<Boolean> = formValidLive

    /**
     * Moves to Loading and then to the use case's result; the Loading value also acts as the
     * in-flight guard for both submit methods.
     */
    private val submitResultLive = MutableLiveData<ApiResult<Any>>()
    val submitResult: MutableLiveData<ApiResult<Any>> = submitResultLive
    /** True while a submit is running. */
    val loading: LiveData<Boolean> = submitResultLive.map { it is ApiResult.Loading }

    init {
        formValidLive.value = false
        locationPickerState.value = OrderItemTrackingDeps.Empty
        // The picker state follows the location level that was picked last
        locationPickerState.addSource(provinceLive) { _ ->
            locationPickerState.value = OrderItemTrackingDeps.ProvinceSelected
        }
        // Unlike the province source, a null city is ignored here, so clearing the city leaves the
        // picker state at whatever level it held before.
        locationPickerState.addSource(cityLive) { city ->
            if (city != null) {
                locationPickerState.value = OrderItemTrackingDeps.CitySelected
            }
        }
        locationPickerState.addSource(subDistrictLive) { subDistrict ->
            if (subDistrict != null) {
                locationPickerState.value = OrderItemTrackingDeps.SubDistrictSelected
            }
        }
        locationPickerState.addSource(villageLive) { village ->
            if (village != null) {
                locationPickerState.value = OrderItemTrackingDeps.VillageSelected
            }
        }

        // Re-validate the form whenever any of its inputs changes
        formValidLive.addSource(provinceLive) { _ ->
            formValidLive.value = isFormValid()
        }
        formValidLive.addSource(cityLive) { _ ->
            formValidLive.value = isFormValid()
        }
        formValidLive.addSource(subDistrictLive) { _ ->
            formValidLive.value = isFormValid()
        }
        formValidLive.addSource(villageLive) { _ ->
            formValidLive.value = isFormValid()
        }
        formValidLive.addSource(addressLive) { _ ->
            formValidLive.value = isFormValid()
        }
        formValidLive.addSource(addressNoteLive) { _ ->
            formValidLive.value = isFormValid()
        }
    }

    val province: LocationUiModel?
        get() = provinceLive.value
    val city: LocationUiModel?
        get() = cityLive.value
    val subDistrict: LocationUiModel?
        get() = subDistrictLive.value
    val village: LocationUiModel?
        get() = villageLive.value

    /**
     * Needs all four levels to be non-null and both texts to have non-whitespace content; an
     * address of "   " trims to "" and makes the form invalid, and so does a note that was never
     * set (null).
     */
    private fun isFormValid(): Boolean {
        return province != null
                && city != null
                && subDistrict != null
                && village != null
                && !address.value?.trim().isNullOrBlank()
                && !addressNote.value?.trim().isNullOrBlank()
    }

    /**
     * Returns silently if either text or any location field, including the village zip code, is
     * null. It checks only for null, not for blank, and does not consult formValid.
     */
    fun patchDomicileAddress() {
        val address = address.value?.trim() ?: return
        val addressNote = addressNote.value?.trim() ?: return
        val postalCode = village?.zipCode ?: return

        val provinceId = province?.id ?: return
        val provinceLevel = province?.level ?: return
        val provinceName = province?.name ?: return

        val cityId = city?.id ?: return
        val cityLevel = city?.level ?: return
        val cityName = city?.name ?: return

        val subDistrictId = subDistrict?.id ?: return
        val subDistrictLevel = subDistrict?.level ?: return
        val subDistrictName = subDistrict?.name ?: return

        val villageId = village?.id ?: return
        val villageLevel = village?.level ?: return
        val villageName = village?.name ?: return

        // The third and fourth arguments are fixed at 0f, and the postal code comes only from the
        // village.
        val payload = CasAddressRequestModel(
            address,
            addressNote,
            0f,
            0f,
            postalCode,
            provinceId,
            provinceLevel,
            provinceName,
            cityId,
            cityLevel,
            cityName,
            subDistrictId,
            subDistrictLevel,
            subDistrictName,
            villageId,
            villageLevel,
            villageName,
        )

        viewModelScope.launch {
            // The check runs inside the coroutine; on viewModelScope's main dispatcher, a second
            // call made while Loading returns here without sending a request.
            if (submitResultLive.value is ApiResult.Loading) return@launch
            submitResultLive.value = ApiResult.Loading()
            submitResultLive.observeWithDefaultObserver()
            val result = patchDomicileAddressUseCase.updateAddress(payload)
            // Both branches store the result, so success or failure replaces Loading and loading
            // turns false.
            when (result) {
                is ApiResult.Success -> submitResultLive.value = result
                else -> submitResultLive.value = result
            }
        }
    }

    /**
     * Gathers the values and returns early on null in the same way as patchDomicileAddress; only
     * the use-case call differs, creating rather than updating.
     */
    fun patchDeliveryAddress() {
        val address = address.value?.trim() ?: return
        val addressNote = addressNote.value?.trim() ?: return
        val postalCode = village?.zipCode ?: return

        val provinceId = province?.id ?: return
        val provinceLevel = province?.level ?: return
        val provinceName = province?.name ?: return

        val cityId = city?.id ?: return
        val cityLevel = city?.level ?: return
        val cityName = city?.name ?: return

        val subDistrictId = subDistrict?.id ?: return
        val subDistrictLevel = subDistrict?.level ?: return
        val subDistrictName = subDistrict?.name ?: return

        val villageId = village?.id ?: return
        val villageLevel = village?.level ?: return
        val villageName = village?.name ?: return

        val payload = CasAddressRequestModel(
            address,
            addressNote,
            0f,
            0f,
            postalCode,
            provinceId,
            provinceLevel,
            provinceName,
            cityId,
            cityLevel,
            cityName,
            subDistrictId,
            subDistrictLevel,
            subDistrictName,
            villageId,
            villageLevel,
            villageName,
        )

        viewModelScope.launch {
            // Shares its guard with patchDomicileAddress, so a delivery submit is dropped while a
            // domicile submit is Loading, and the reverse.
            if (submitResultLive.value is ApiResult.Loading) return@launch
            submitResultLive.value = ApiResult.Loading()
            submitResultLive.observeWithDefaultObserver()
            val result = patchDeliveryAddressUseCase.createAddress(payload)
            when (result) {
                is ApiResult.Success -> submitResultLive.value = result
                else -> submitResultLive.value = result
            }
        }
    }

    /**
     * Rebuilds LocationUiModel values with levels 1 to 4 from the stored address. Only the village
     * gets the zip code, which the submit methods need as the postal code; the other optional
     * fields are null.
     */
    fun setExistingAddress(
        addressExistData: CasAddressUIModel,
    ) {
        val provinceLocation = LocationUiModel(
            addressExistData.provinceId,
            1,
            addressExistData.provinceName,
            null,
            null,
            null,
        )
        val cityLocation = LocationUiModel(
            addressExistData.cityId,
            2,
            addressExistData.cityName,
            null,
            null,
            null,
        )
        val subDistrictLocation = LocationUiModel(
            addressExistData.subDistrictId,
            3,
            addressExistData.subDistrictName,
            null,
            null,
            null,
        )
        val villageLocation = LocationUiModel(
            addressExistData.villageId,
            4,
            addressExistData.villageName,
            null,
            null,
            addressExistData.zipCode,
        )

        // Province is written first and village last, so the picker ends on the state the village
        // source sets rather than ProvinceSelected.
        provinceLive.update(provinceLocation)
        cityLive.update(cityLocation)
        subDistrictLive.update(subDistrictLocation)
        setVillage(villageLocation)
        // Written after the locations; formValid can be true only once these two texts are also
        // present and non-blank.
        addressLive.update(addressExistData.address)
        addressNoteLive.update(addressExistData.addressNote)
    }

    /**
     * A null village leaves the picker state as it was but still re-runs validation, which then
     * yields false.
     */
    fun setVillage(location: LocationUiModel?) {
        villageLive.update(location)
    }

    /**
     * Any province write, including null, sets the picker state to ProvinceSelected.
     */
    fun setProvince(location: LocationUiModel?) {
        provinceLive.update(location)
    }

    fun setCity(location: LocationUiModel?) {
        cityLive.update(location)
    }

    fun setSubDistrict(location: LocationUiModel?) {
        subDistrictLive.update(location)
    }
}
