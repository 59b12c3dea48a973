package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field is nullable with a null default, so a response missing any key still parses; callers
 * must null-check both the lists and their elements.
 */
@JsonClass(generateAdapter = true)
data class GmapsApiPlaceAutocompleteResponse(

	@JsonName(name = "predictions")
	val predictions: List<PredictionsItem?>? = null,

	@JsonName(name = "status")
	val status: String? = null
) {
	/**
	 * Wire keys come only from JsonName, so renaming a Kotlin property leaves the JSON key
	 * unchanged.
	 */
	@JsonClass(generateAdapter = true)
	data class PredictionsItem(

		@JsonName(name = "reference")
		val reference: String? = null,

		@JsonName(name = "types")
		val types: List<String?>? = null,

		@JsonName(name = "matched_substrings")
		val matchedSubstrings: List<MatchedSubstringsItem?>? = null,

		@JsonName(name = "terms")
		val terms: List<TermsItem?>? = null,

		@JsonName(name = "structured_formatting")
		val structuredFormatting: StructuredFormatting? = null,

		@JsonName(name = "description")
		val description: String? = null,

		@JsonName(name = "place_id")
		val placeId: String? = null
	) {
		@JsonClass(generateAdapter = true)
		data class MatchedSubstringsItem(

			@JsonName(name = "offset")
			val offset: Int? = null,

			@JsonName(name = "length")
			val length: Int? = null
		)

		@JsonClass(generateAdapter = true)
		data class StructuredFormatting(

			@JsonName(name = "main_text_matched_substrings")
			val mainTextMatchedSubstrings: List<MainTextMatchedSubstringsItem?>? = null,

			@JsonName(name = "secondary_text_matched_substrings")
			val secondaryTextMatchedSubstrings: List<SecondaryTextMatchedSubstringsItem?>? = null,

			@JsonName(name = "secondary_text")
			val secondaryText: String? = null,

			@JsonName(name = "main_text")
			val mainText: String? = null
		) {
			/**
			 * This has the same offset/length shape as MatchedSubstringsItem and
			 * MainTextMatchedSubstringsItem, but each is a distinct type and values do not convert
			 * between them.
			 */
			@JsonClass(generateAdapter = true)
			data class SecondaryTextMatchedSubstringsItem(

				@JsonName(name = "offset")
				val offset: Int? = null,

				@JsonName(name = "length")
				val length: Int? = null
			)

			@JsonClass(generateAdapter = true)
			data class MainTextMatchedSubstringsItem(

				@JsonName(name = "offset")
				val offset: Int? = null,

				@JsonName(name = "length")
				val length: Int? = null
			)
		}

		@JsonClass(generateAdapter = true)
		data class TermsItem(

			@JsonName(name = "offset")
			val offset: Int? = null,

			@JsonName(name = "value")
			val value: String? = null
		)
	}
}
