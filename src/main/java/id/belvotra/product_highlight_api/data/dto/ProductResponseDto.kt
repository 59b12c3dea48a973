/*
 * Wraps one optional result of any type under the JSON key result.
 */
package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProductResponseDto<T>(
    @Json(name = "result")
    val result: T? = null,

)
