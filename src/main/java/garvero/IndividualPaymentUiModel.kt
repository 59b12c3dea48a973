/*
 * Pairs an array of individual payments with a total held as text.
 */
package garvero

import id.belvotra.xarisanv2.domain.model.arisandetail.IndividualPayment

data class IndividualPaymentUiModel(
    val individualPaymentArgs: Array<IndividualPayment>,
    val totalPayment: String
)
