/*
 * Count of vouchers, which defaults to 0 when the JSON omits it.
 */
package id.belvotra.voucher.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VouchersCountResult(
    @Json(name = "vouchers")
    val vouchers: Int? = 0
)
