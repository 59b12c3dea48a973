/*
 * Maps group-member orders both ways between app models and network DTOs. mapItem flattens a
 * GarveroOrderParam and its GarveroAddress into the create-order request. mapOrder turns the
 * server's response into the app's Order, with one InstallmentItem per price entry. The only state
 * is the injected preference store, which each mapItem call reads for the user's phone number.
 */
package app.arisanorder

import app.order.InstallmentItem
import app.order.Order
import app.prefs.PreferenceStore
import id.belvotra.networkservice.dto.AddressDto
import id.belvotra.networkservice.dto.GarveroOrderParamDto
import id.belvotra.networkservice.dto.GarveroOrderResponseDto

/**
 * The order is placed for the signed-in user (msaID is the user's phone number); the member's name
 * is split at its first space into first and last name.
 */
class GarveroOrderConverter(private val preference: PreferenceStore) : GarveroOrderMapper {
    override fun mapItem(param: GarveroOrderParam): GarveroOrderParamDto {
        // Trimming first keeps a leading space from yielding an empty first name. For example, "
        // alpha beta gamma " gives first name "alpha" and last name "beta gamma". A single word
        // "alpha" gives "alpha" and an empty last name, because substringAfter falls back to its
        // "" default when there is no space.
        val name = param.name.trim()
        // The address fields move down one level: the village goes in as subdistrict and the
        // sub-district as district. A null stored phone number is sent as an empty msaId.
        return GarveroOrderParamDto(
            addressDto = AddressDto(
                streetAddress = param.address.address,
                city = param.address.cityName,
                country = COUNTRY,
                district = param.address.subDistrictName,
                latitude = param.address.latitude,
                longitude = param.address.longitude,
                postalCode = param.address.zipCode,
                province = param.address.provinceName,
                subdistrict = param.address.villageName,
                shippingNote = param.address.addressNote
            ),
            firstName = name.substringBefore(' '),
            gender = "",
            lastName = name.substringAfter(' ', ""),
            msaId = preference.getPhoneNumber().orEmpty(),
            phoneNumber = param.phoneNumber,
            productCode = param.productCode,
            salesChannel = SALES_CHANNEL
        )
    }

    // One price row per tenor; the monthly shipping share is the installment fee shown beside it.
    override fun mapOrder(response: GarveroOrderResponseDto): Order {
        val result = response.result
        // A missing price list gives an order with no price rows rather than an error, and the
        // rows keep the response's order.
        return Order(
            id = result.id,
            productId = result.productID,
            status = result.status,
            partnerStatus = result.partnerStatus,
            insuranceCost = result.insuranceCost,
            shippingCost = result.shippingCost,
            productPrices = result.priceDtos.orEmpty().map {
                InstallmentItem(
                    tenor = it.period,
                    monthlyCost = it.productInstallment,
                    shippingCost = it.shippingCost,
                    shippingDiscount = it.shippingDiscount,
                    installmentFee = it.shippingInstallment
                )
            }
        )
    }

    /**
     * Every request carries these fixed country and sales channel values.
     */
    private companion object {
        const val COUNTRY = "Indonesia"
        const val SALES_CHANNEL = "ARISAN"
    }
}
