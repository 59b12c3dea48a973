/*
 * Maps an inquiry response for Moshi, where each @Json name binds a snake_case JSON key to a
 * camelCase field.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.inquiry

import com.squareup.moshi.Json

class ResultInquiry {
    /**
     * Every field starts as null, so a key missing from the JSON leaves its field null after
     * parsing.
     */
    @Json(name = "admin_fee") private var adminFee: Long? = null
    @Json(name = "bill_amount") private var billAmount: Long? = null
    @Json(name = "customer_name") private var customerName: String? = null
    @Json(name = "group_name") private var groupName: String? = null
    @Json(name = "installment_due_date") private var installmentDueDate: String? = null
    @Json(name = "installment_number") private var installmentNumber: Long? = null
    @Json(name = "order_id") private var orderId: String? = null
    /**
     * The response code and description come back with the billing details.
     */
    @Json(name = "resp_code") private var respCode: Long? = null
    @Json(name = "resp_description") private var respDescription: String? = null
    @Json(name = "total_installments") private var totalInstallments: Long? = null
}
