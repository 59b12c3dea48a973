/*
 * Wraps an API response whose optional result payload can be of any type T.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseVoucher<out T>(
    @Json(name = "result")
    val result: T? = null
)
