package id.belvotra.social_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable with a default, so a missing key gives null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class AvailableFeedsResultDto(
	@JsonName(name = "feeds") val feeds: List<Feed>? = null
) {
	@JsonClass(generateAdapter = true)
	data class Feed(
		@JsonName(name = "id") val id: String? = null,
		@JsonName(name = "code") val code: String? = null
	)
}
