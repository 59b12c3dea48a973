/*
 * Converts a cancel-payment response into its UI model by copying each field of the nested result
 * and turning every null into an empty string, so a missing result gives a model whose fields are
 * all empty.
 */
package mapper

import app.garvero.cancel.CancelGarveroPaymentUiModel
import id.belvotra.networkservice.dto.paymentinfo.CancelGarveroPaymentDto
import app.mapping.Mapper

class CancelPaymentMapper : Mapper<Any, Any> {
    override fun map(from: Any): Any {
        // The cast throws ClassCastException for any other input type.
        return (from as CancelGarveroPaymentDto).let {
            CancelGarveroPaymentUiModel(
                result = CancelGarveroPaymentUiModel.Result(
                    statusMessage = from.result?.statusMessage.orEmpty(),
                    transactionId = from.result?.transactionId.orEmpty(),
                    fraudStatus = from.result?.fraudStatus.orEmpty(),
                    paymentType = from.result?.paymentType.orEmpty(),
                    transactionStatus = from.result?.transactionStatus.orEmpty(),
                    statusCode = from.result?.statusCode.orEmpty(),
                    transactionTime = from.result?.transactionTime.orEmpty(),
                    grossAmount = from.result?.grossAmount.orEmpty(),
                    orderId = from.result?.orderId.orEmpty(),
                )
            )
        }
    }
}
