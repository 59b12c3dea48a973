/*
 * Flattens grouped payment methods into one read-only list, placing each named group's Category
 * before that group's Method entries.
 */
package mapper

import id.belvotra.networkservice.dto.payment.GarveroPaymentListDto
import app.mapping.Mapper
import payment.PaymentListItem
import payment.PaymentMethodInfo

class PaymentListMapper: Mapper<Any, Any> {
    override fun map(from: Any): Any {
       val groupPaymentListDto:GarveroPaymentListDto = from as GarveroPaymentListDto
        val paymentList:MutableList<PaymentListItem> = mutableListOf<PaymentListItem>()

        // map serves only to add to paymentList; null groups, methods or result are skipped, so
        // two named groups with two methods each give six items.
        groupPaymentListDto.result.orEmpty().map {
           it?.name?.let {
               paymentList.add(PaymentListItem.Category(it))
           }
            it?.paymentMethods.orEmpty().map {
                it?.let { group ->
                    paymentList.add(
                        PaymentListItem.Method(
                            PaymentMethodInfo(
                                id = group.id.orEmpty(),
                                code = group.code.orEmpty(),
                                logoUrl = group.imageUrl.orEmpty(),
                                name = group.name.orEmpty(),
                            )
                        )
                    )
                }
            }

        }
        // toList hands back a read-only copy of the working list.
        return paymentList.toList()
    }
}
