package id.belvotra.voucher.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both the list and each element in it may be null, so readers must handle nulls at both levels.
 */
@JsonClass(generateAdapter = true)
data class VouchersResult(

	@Json(name = "vouchers")
	val vouchers: List<VouchersItem?>? = null
)
