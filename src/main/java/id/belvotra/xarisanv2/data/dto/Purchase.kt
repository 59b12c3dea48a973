/*
 * Pairs an order identifier with a product code; both are required strings in JSON.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Purchase(
    @Json(name = "order_id")
    val orderId: String,
    @Json(name = "product_code")
    val productCode: String
)
