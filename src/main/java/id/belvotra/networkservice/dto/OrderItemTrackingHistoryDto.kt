/*
 * Describes the JSON body of an order item's tracking history: an optional result with a list of
 * status entries, an optional courier record and a required product record, plus a top-level code
 * and message. Separate adapter classes read and write the nested types and enforce the
 * nullability declared here.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key result is stored in the property data, so the key name and the property name
 * differ.
 */
@JsonClass(generateAdapter = true)
data class OrderItemTrackingHistoryDto(
    @Json(name = "result")
    val data: Result?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "message")
    val message: String?
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "history")
        val history: List<History>,
        @Json(name = "logistic")
        val logistic: Logistic?,
        @Json(name = "product")
        val product: Product
    ) {
        @JsonClass(generateAdapter = true)
        data class History(
            @Json(name = "status")
            val status: String,
            @Json(name = "timestamp")
            val timestamp: String,
            @Json(name = "text")
            val text: String
        )

        @JsonClass(generateAdapter = true)
        data class Logistic(
            @Json(name = "airwaybillNumber")
            val airwayBillNumber: String,
            @Json(name = "name")
            val name: String
        )

        @JsonClass(generateAdapter = true)
        data class Product(
            @Json(name = "code")
            val code: String,
            @Json(name = "name")
            val name: String
        )
    }
}
