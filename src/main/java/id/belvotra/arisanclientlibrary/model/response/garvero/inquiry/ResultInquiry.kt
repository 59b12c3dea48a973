package id.belvotra.arisanclientlibrary.model.response.garvero.inquiry

import serialization.JsonName

/**
 * Not a data class: equality is by identity and toString lists no fields. Every property starts
 * null.
 */
class ResultInquiry {
    /**
     * Amounts here are Long, unlike the Double rka values elsewhere.
     */
    @JsonName("admin_fee") private var adminFee: Long? = null
    @JsonName("bill_amount") private var billAmount: Long? = null
    @JsonName("customer_name") private var customerName: String? = null
    @JsonName("group_name") private var groupName: String? = null
    @JsonName("installment_due_date") private var installmentDueDate: String? = null
    @JsonName("installment_number") private var installmentNumber: Long? = null
    @JsonName("order_id") private var orderId: String? = null
    @JsonName("resp_code") private var respCode: Long? = null
    @JsonName("resp_description") private var respDescription: String? = null
    @JsonName("total_installments") private var totalInstallments: Long? = null
}
