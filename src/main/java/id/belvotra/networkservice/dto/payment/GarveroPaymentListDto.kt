/*
 * Describes the shape of a payment-method list payload: a top-level list of named groups, each
 * holding payment method entries with code, id, image URL and name. Every field is nullable and
 * defaults to null, so missing keys never fail parsing.
 */
package id.belvotra.networkservice.dto.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarveroPaymentListDto(
    @Json(name = "result")
    val result: List<Result?>? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "methods")
        val paymentMethods: List<PaymentMethod?>? = null,
        @Json(name = "name")
        val name: String? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class PaymentMethod(
            @Json(name = "payment_method_code")
            val code: String? = null,
            @Json(name = "payment_method_id")
            val id: String? = null,
            @Json(name = "payment_method_image")
            val imageUrl: String? = null,
            @Json(name = "payment_method_name")
            val name: String? = null
        )
    }
}
