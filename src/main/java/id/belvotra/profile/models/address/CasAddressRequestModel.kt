package id.belvotra.profile.models.address

//region [+] data class Address to CAS Request
data class CasAddressRequestModel(
    val address: String,

    val addressNote: String,

    val latitude: Float,

    val longitude: Float,

    val zipCode: String,

    val provinceId: String,

    val provinceLevel: Int,

    val provinceName: String,

    val cityId: String,

    val cityLevel: Int,

    val cityName: String,

    val subDistrictId: String,

    val subDistrictLevel: Int,

    val subDistrictName: String,

    val villageId: String,

    val villageLevel: Int,

    val villageName: String,
)
//endregion
