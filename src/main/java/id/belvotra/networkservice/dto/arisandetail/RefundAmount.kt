/*
 * Holds a refund units amount as a nullable Long, default null.
 */
package id.belvotra.networkservice.dto.arisandetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundAmount(
	@Json(name = "units")
	val units: Long? = null
)
