/*
 * Moshi-readable result listing feeds, each with an optional id and code; every field is nullable
 * and defaults to null when absent.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AvailableFeedsResultDto(
	@Json(name = "feeds") val feeds: List<Feed>? = null
) {
	@JsonClass(generateAdapter = true)
	data class Feed(
		@Json(name = "id") val id: String? = null,
		@Json(name = "code") val code: String? = null
	)
}
