package id.belvotra.voucher.data.dto.validation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Read and written by GarveroVoucherValidationParamJsonAdapter, which rejects a missing or null
 * value for either field.
 */
@JsonClass(generateAdapter = true)
data class GarveroVoucherValidationParam(
    @Json(name = "voucher_code")
    val voucherCode: String,
    @Json(name = "skus")
    val skus: List<String>
)
