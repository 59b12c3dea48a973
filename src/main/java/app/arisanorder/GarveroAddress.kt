package app.arisanorder

// The delivery address of one member's order, with its map position.
data class GarveroAddress(
    val address: String,
    val villageName: String,
    val subDistrictName: String,
    val provinceName: String,
    val cityName: String,
    val latitude: Float,
    val longitude: Float,
    val zipCode: String,
    val addressNote: String
)
