package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * There are no defaults here, so a missing location part stays null.
 */
@JsonClass(generateAdapter = true)
data class LocationDto(
    @JsonName("city")
    val cityDto: CityDto?,
    @JsonName("district")
    val districtDto: DistrictDto?,
    @JsonName("province")
    val provinceDto: ProvinceDto?
)
