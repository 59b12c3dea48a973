/*
 * Groups an optional district, city and province; any of them may be null, and toString then
 * prints null for it.
 */
package model

data class LocationModel(
    val districtModel: DistrictModel?,
    val cityModel: CityModel?,
    val provinceModel: ProvinceModel?
){
    override fun toString(): String {
        return "LocationModel(districtModel=$districtModel, cityModel=$cityModel, provinceModel=$provinceModel)"
    }
}
