package id.belvotra.product_highlight_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The adapter for this generic wrapper needs exactly one type argument for T.
 */
@JsonClass(generateAdapter = true)
data class ProductResponseDto<T>(
    @JsonName(name = "result")
    val result: T? = null,

)
