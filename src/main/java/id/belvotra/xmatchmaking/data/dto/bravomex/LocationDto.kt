/*
 * Groups the city, district and province objects; each may be null, and none has a default value.
 */
package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class LocationDto(
    @Json(name = "city")
    val cityDto: CityDto?,
    @Json(name = "district")
    val districtDto: DistrictDto?,
    @Json(name = "province")
    val provinceDto: ProvinceDto?
)
