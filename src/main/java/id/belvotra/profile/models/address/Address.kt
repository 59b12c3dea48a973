/*
 * Holds one address as flat fields: text, note, coordinates, road access, and an id plus level for
 * each tier from province to village.
 */
package id.belvotra.profile.models.address

@Deprecated("Address Request Model for old service")
data class Address(
    val address: String,
    val addressNote: String,
    val latitude: Float,
    val longitude: Float,
    val roadAccess: Int,
    val provinceId: String,
    val provinceLevel: Int,
    val cityId: String,
    val cityLevel: Int,
    val subDistrictId: String,
    val subDistrictLevel: Int,
    val villageId: String,
    val villageLevel: Int
)
