/*
 * Carries a payment result's group, outcome, amount and sequence as serializable strings.
 */
package id.belvotra.navigation.model

import java.io.Serializable

data class PaymentResultParam(
    val groupId: String,
    val result: String,
    val amount: String,
    val sequence: String
): Serializable
