/*
 * Maps an AddressResponse into an AddressUiModel, turning the response's location list back into a
 * flat id and name for each tier. The suspend transform switches to the provider's default
 * dispatcher and calls toUiModel there. toUiModel looks up each tier by its level number through
 * the two lookup helpers.
 */
package id.belvotra.profile.models.address

import app.dispatch.DispatcherProvider
import id.belvotra.networkservice.dto.address.AddressResponse
import kotlinx.coroutines.withContext

@Deprecated("AddressResponseMapper for old address service")
class AddressResponseMapper(
    private val dispatcherProvider: DispatcherProvider
) {

    companion object {
        /**
         * These level numbers are matched against each location entry's level; a tier whose number
         * appears in no entry yields an empty id and name.
         */
        object LocationLevel {
            const val Province = 1
            const val City = 2
            const val SubDistrict = 3
            const val Village = 4
        }
    }

    /**
     * Takes the first entry with a matching level, so later duplicates are ignored; no match gives
     * an empty string, never null.
     */
    private fun AddressResponse.getLocationIdByLevel(level: Int): String {
        return location.firstOrNull { it.level == level }?.id.orEmpty()
    }

    private fun AddressResponse.getLocationNameByLevel(level: Int): String {
        return location.firstOrNull { it.level == level }?.name.orEmpty()
    }

    /**
     * zipCode comes only from the response, since Address has no such field.
     */
    private fun toUiModel(response: AddressResponse): AddressUiModel {
        return with(response) {
            AddressUiModel(
                address = address,
                addressNote = addressNote,
                coordinate = coordinate.toUiModel(),
                provinceId = getLocationIdByLevel(LocationLevel.Province),
                provinceName = getLocationNameByLevel(LocationLevel.Province),
                cityId = getLocationIdByLevel(LocationLevel.City),
                cityName = getLocationNameByLevel(LocationLevel.City),
                subDistrictId = getLocationIdByLevel(LocationLevel.SubDistrict),
                subDistrictName = getLocationNameByLevel(LocationLevel.SubDistrict),
                villageId = getLocationIdByLevel(LocationLevel.Village),
                villageName = getLocationNameByLevel(LocationLevel.Village),
                zipCode = zipCode,
                roadAccess = roadAccess,
            )
        }
    }

    private fun AddressResponse.Coordinate.toUiModel(): AddressUiModel.CoordinateUiModel {
        return with(this) {
            AddressUiModel.CoordinateUiModel(latitude = latitude, longitude = longitude)
        }
    }

    /**
     * Suspends the caller until the mapping finishes on defaultDispatcher(); the mapping itself
     * does not suspend.
     */
    suspend fun transform(addressResponse: AddressResponse): AddressUiModel = withContext(
        dispatcherProvider.defaultDispatcher()
    ) { toUiModel(addressResponse) }
}
