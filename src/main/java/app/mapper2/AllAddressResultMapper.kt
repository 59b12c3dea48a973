/*
 * Maps the combined address response by passing its domicile and delivery addresses through the
 * injected single-address mapper.
 */
package app.mapper2

import app.mapping.Mapper
import id.belvotra.profile.models.address.CasAddressUIModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.profile_api.dto.AddressResultDto
import id.belvotra.profile_api.dto.AllAddressResultDto

class AllAddressResultMapper(
    private val casAddressMapper: app.mapping.Mapper<AddressResultDto, CasAddressUIModel>,
) : app.mapping.Mapper<AllAddressResultDto, CasAllAddresessUIModel> {

    override fun map(input: AllAddressResultDto): CasAllAddresessUIModel {
        val result = input.result
        val domicileAddress = result?.domicileAddress
        val deliveryAddress = result?.deliveryAddress

        // A null result or a null address leaves that field null in the UI model rather than
        // giving an empty address, so callers must handle each one being absent.
        return CasAllAddresessUIModel(
            domicileAddress = if (domicileAddress != null) casAddressMapper.map(domicileAddress) else null,
            deliveryAddress = if (deliveryAddress != null) casAddressMapper.map(deliveryAddress) else null,
        )
    }
}
