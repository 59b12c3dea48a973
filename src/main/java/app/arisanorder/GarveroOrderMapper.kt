package app.arisanorder

import app.order.Order
import id.belvotra.networkservice.dto.GarveroOrderParamDto
import id.belvotra.networkservice.dto.GarveroOrderResponseDto

// Turns a member's order input into the order request, and the server's answer into the order.
interface GarveroOrderMapper {
    fun mapItem(param: GarveroOrderParam): GarveroOrderParamDto

    fun mapOrder(response: GarveroOrderResponseDto): Order
}
