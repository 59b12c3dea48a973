/*
 * Turns an address DTO into the UI address model, replacing each null text field with an empty
 * string. Region ids and names are picked out of the DTO's location list by level number.
 */
package app.mapper2

import app.mapping.Mapper
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile_api.dto.AddressResultDto

class AddressResultMapper : Mapper<AddressResultDto, CasAddressUIModel> {

    override fun map(input: AddressResultDto): CasAddressUIModel = input.toCasAddress()

    /**
     * Levels 1 to 4 fill province, city, sub-district and village. A missing coordinate becomes
     * 0.0, 0.0 rather than null.
     */
    private fun AddressResultDto.toCasAddress() = CasAddressUIModel(
        address = address ?: "",
        addressNote = addressNote ?: "",
        coordinate = CasAddressUIModel.CoordinateUiModel(
            latitude = coordinate?.latitude ?: 0.0,
            longitude = coordinate?.longitude ?: 0.0,
        ),
        provinceId = findLocationName( locationLevel = 1),
        provinceName = findLocationCode( locationLevel = 1),
        cityId = findLocationName( locationLevel = 2),
        cityName = findLocationCode( locationLevel = 2),
        subDistrictId = findLocationName( locationLevel = 3),
        subDistrictName = findLocationCode( locationLevel = 3),
        villageId = findLocationName( locationLevel = 4),
        villageName = findLocationCode( locationLevel = 4),
        zipCode = zipCode ?: "",
    )

    /**
     * Returns the id, not the name, of the first location entry at the given level. A null
     * location list or a missing level yields an empty string, so the *Id fields get an empty
     * string in that case.
     */
    private fun AddressResultDto.findLocationName(locationLevel: Int): String =
        location?.find { it.level == locationLevel }?.id.orEmpty()

    /**
     * Returns the name of the first entry at that level, with the same empty-string fallback; the
     * *Name fields are filled from here.
     */
    private fun AddressResultDto.findLocationCode(locationLevel: Int): String =
        location?.find { it.level == locationLevel }?.name.orEmpty()
}
