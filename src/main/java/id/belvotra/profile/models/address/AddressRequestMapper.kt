/*
 * Turns a flat Address into the nested AddressRequest shape, with latitude and longitude grouped
 * into one coordinate and the tier id/level pairs gathered into a location list; it keeps no
 * state.
 */
package id.belvotra.profile.models.address

import id.belvotra.networkservice.dto.address.AddressRequest

@Deprecated("AddressRequestMapper for old address service")
class AddressRequestMapper {
    /**
     * The list order is province, city, sub-district, village, and each level is copied from
     * Address as given, not checked against any fixed numbering.
     */
    private fun Address.toDto(): AddressRequest {
        return AddressRequest(
            address = address,
            addressNote = addressNote,
            roadAccess = roadAccess,
            coordinate = AddressRequest.Coordinate(
                latitude = latitude,
                longitude = longitude
            ),
            location = listOf(
                AddressRequest.Location(provinceId, provinceLevel),
                AddressRequest.Location(cityId, cityLevel),
                AddressRequest.Location(subDistrictId, subDistrictLevel),
                AddressRequest.Location(villageId, villageLevel),
            )
        )
    }

    fun transform(address: Address): AddressRequest = address.toDto()
}
