/*
 * Flattens a payment info response into a GarveroPaymentInfoUiModel, replacing each missing value
 * with an empty string, zero or empty list.
 */
package mapper

import app.mapping.Mapper
import id.belvotra.networkservice.dto.paymentinfo.GetGarveroPaymentInfoDto
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel

class PaymentInfoMapper : Mapper<Any?, Any> {

    override fun map(previousResult: Any?): Any {
        // A null result is allowed and yields empty strings, zero amounts and empty lists. Only
        // the response itself must be non-null.
        val result = (previousResult as GetGarveroPaymentInfoDto).result
        // countDownDeadlineTimeInMillis is absolute epoch milliseconds fixed at mapping time. For example,
        // countdownSecond 90 gives now + 90000. A missing countdown gives now, which is already
        // expired.
        return GarveroPaymentInfoUiModel(
            paymentMethodImage = result?.paymentMethodImage.orEmpty(),
            paymentMethodName = result?.paymentMethodName.orEmpty(),
            grossAmount = result?.grossAmount ?: 0L,
            countdownSecond = result?.countdownSecond ?: 0L,
            countDownDeadlineTimeInMillis = System.currentTimeMillis() + ((result?.countdownSecond ?: 0L) * 1000L),
            paymentAccounts = result?.paymentAccounts.orEmpty().map {
                // Null entries in either list are kept as items with empty strings rather than
                // dropped, so each list's length matches the response.
                GarveroPaymentInfoUiModel.PaymentAccountsItemUiModel(
                    name = it?.name.orEmpty(),
                    text = it?.text.orEmpty(),
                    value = it?.value.orEmpty()
                )
            },
            paymentMethodInstruction = result?.paymentMethodInstruction.orEmpty().map {
                GarveroPaymentInfoUiModel.PaymentMethodInstructionItemUiModel(
                    title = it?.title.orEmpty(),
                    body = it?.body.orEmpty()
                )
            }
        )
    }
}
