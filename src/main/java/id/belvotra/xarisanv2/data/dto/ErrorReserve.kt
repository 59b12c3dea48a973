/*
 * Moshi-mapped body whose "purchase_limits" array becomes a list of Product, empty when the key is
 * absent.
 */
package id.belvotra.xarisanv2.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class ErrorReserve(
    @Json(name = "purchase_limits")
    val purchaseLimits: List<Product> = emptyList()
)
