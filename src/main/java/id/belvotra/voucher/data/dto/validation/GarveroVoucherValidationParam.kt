package id.belvotra.voucher.data.dto.validation

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Read and written by GarveroVoucherValidationParamJsonAdapter, which rejects a missing or null
 * value for either field.
 */
@JsonClass(generateAdapter = true)
data class GarveroVoucherValidationParam(
    @JsonName(name = "voucher_code")
    val voucherCode: String,
    @JsonName(name = "skus")
    val skus: List<String>
)
