/*
 * Models a screen's state as a sealed hierarchy: idle, loading, a typed success that carries one
 * model, or an error. A `when` over it can cover every case without an else branch.
 */
package app.garvero.model

import app.arisanorder.OrderTrackingModel
import id.belvotra.profile.models.address.CasAllAddresessUIModel
import id.belvotra.xarisanv2.domain.model.AvailableKocokanDateUiModel
import id.belvotra.xarisanv2.domain.model.RefundCardDetailUiModel
import id.belvotra.xarisanv2.domain.model.SequenceDateUiModel
import id.belvotra.xarisanv2.domain.model.paymentinfo.GarveroPaymentInfoUiModel
import garvero.GarveroDetailUiModel
import payment.CreatePaymentUiModel

sealed class UiResult {
    /**
     * Each subclass passes its own property up as value, so value and the named field are the same
     * object. Code can read value generically or match the concrete type.
     */
    sealed class Success<T>(val value: T) : UiResult() {
        data class GarveroDetailResult(
            val garvero: GarveroDetailUiModel
        ) : Success<GarveroDetailUiModel>(garvero)

        data class AvailableKocokanDatesResult(
            val dates: List<AvailableKocokanDateUiModel>
        ) : Success<List<AvailableKocokanDateUiModel>>(dates)

        data class ProductDetailResult(
            val product: ProductDetailUiModel
        ) : Success<ProductDetailUiModel>(product)

        data class PaymentInfoResult(
            val info: GarveroPaymentInfoUiModel
        ) : Success<GarveroPaymentInfoUiModel>(info)

        data class CasAllAddressesResult(
            val response: CasAllAddresessUIModel
        ) : Success<CasAllAddresessUIModel>(response)

        /**
         * paymentMethodCode is not part of value, so code that reads only value loses it.
         */
        data class CreatePaymentResult(
            val payment: CreatePaymentUiModel,
            val paymentMethodCode: String
        ) : Success<CreatePaymentUiModel>(payment)

        data class SequenceDateResult(
            val dateUiModels: List<SequenceDateUiModel>
        ) : Success<List<SequenceDateUiModel>>(dateUiModels)

        data class RefundDetailResult(
            val refundDetails: RefundCardDetailUiModel
        ) : Success<RefundCardDetailUiModel>(refundDetails)

        data class OrderItemTrackingHistoryResult(
            val history: OrderTrackingModel
        ) : Success<OrderTrackingModel>(history)
    }

    /**
     * All three fields are nullable and any of them may be absent, so readers must handle each
     * null.
     */
    data class ErrorResult(
        val throwable: Throwable?,
        val responseCode: Int?,
        val error: String?
    ) : UiResult()

    /**
     * Idle and Loading are single shared instances with no data, so they match by identity.
     */
    object Idle : UiResult()
    object Loading : UiResult()
}
