package id.belvotra.profile.models.address

/**
 * One address as the address screens show it: the text, notes, map point and region names and
 * codes (city, district, sub-district, village).
 */
data class CasAddressUIModel(
    val address: String,
    val addressNotes: String,
    val coordinate: CoordinateUiModel,
    val cityName: String,
    val cityCode: String,
    val districtName: String,
    val districtCode: String,
    val subDistrictName: String,
    val subDistrictCode: String,
    val villageName: String,
    val villageCode: String,
    val postalCode: String,
) {
    data class CoordinateUiModel(
        val latitude: Double,
        val longitude: Double,
    )
}
