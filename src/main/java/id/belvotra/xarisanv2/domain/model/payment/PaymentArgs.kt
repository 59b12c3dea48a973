/*
 * Holds the arguments for a payment as a Serializable value. The primary constructor is private,
 * so callers can only build one through the secondary constructor, which takes the sequence number
 * first.
 */
package id.belvotra.xarisanv2.domain.model.payment

import java.io.Serializable

data class PaymentArgs private constructor(
    val groupId: String,
    val groupName: String,
    val sequenceId: String,
    val paymentDate: String,
    val sequenceNumber: Int,
    val amount: String?
): Serializable {
    // Public entry point takes the sequence number first
    constructor(
        sequenceNumber: Int,
        groupId: String,
        groupName: String,
        sequenceId: String,
        paymentDate: String,
        amount: String?
    ) : this(groupId, groupName, sequenceId, paymentDate, sequenceNumber, amount)
}
