package id.belvotra.profile.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One address as the address screens show it: the text, notes, map point and the id and name of
 * each region level (province, city, sub-district, village). Parcelable, so screens pass it in
 * intent extras.
 */
@Parcelize
data class CasAddressUIModel(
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
) : Parcelable {
    @Parcelize
    data class CoordinateUiModel(
        val latitude: Double,
        val longitude: Double,
    ) : Parcelable
}
