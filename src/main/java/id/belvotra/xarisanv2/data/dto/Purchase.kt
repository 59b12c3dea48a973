package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Both order_id and product_code are required; neither has a default.
 */
@JsonClass(generateAdapter = true)
data class Purchase(
    @JsonName(name = "order_id")
    val orderId: String,
    @JsonName(name = "product_code")
    val productCode: String
)
