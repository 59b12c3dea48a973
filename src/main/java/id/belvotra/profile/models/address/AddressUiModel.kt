/*
 * Holds an address as plain values: free text, a note, id and name pairs for province, city,
 * sub-district and village, a zip code, a road-access integer and a nested coordinate.
 */
package id.belvotra.profile.models.address

//region [+] data class Address UI
@Deprecated("UI Model for old Address Services")
data class AddressUiModel(
    val address: String,
    val addressNote: String,
    val coordinate: CoordinateUiModel,
    val provinceId: String,
    val provinceName: String,
    val cityId: String,
    val cityName: String,
    val subDistrictId: String,
    val subDistrictName: String,
    val villageId: String,
    val villageName: String,
    val zipCode: String,
    val roadAccess: Int
) {
    /**
     * Pairs a region name with an integer level.
     */
    data class LocationUiModel(
        val name: String,
        val level: Int
    )

    /**
     * Stored as Double, while CasAddressRequestModel takes Float, so converting between them
     * narrows precision.
     */
    data class CoordinateUiModel(
        val latitude: Double,
        val longitude: Double
    )
}
//endregion
