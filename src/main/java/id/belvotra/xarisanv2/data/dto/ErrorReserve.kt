package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * A missing "purchase_limits" key yields an empty list instead of null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ErrorReserve(
    @JsonName(name = "purchase_limits")
    val purchaseLimits: List<Product> = emptyList()
)
