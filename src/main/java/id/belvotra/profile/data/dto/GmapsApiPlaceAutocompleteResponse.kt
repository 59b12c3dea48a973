/*
 * Models a JSON response of place predictions for Moshi to read and write. Every property is
 * nullable with a null default, so a missing key, a JSON null or a null list element all arrive as
 * null. Callers must check for null at each level of nesting.
 */
package id.belvotra.profile.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GmapsApiPlaceAutocompleteResponse(

	@Json(name = "predictions")
	val predictions: List<PredictionsItem?>? = null,

	@Json(name = "status")
	val status: String? = null
) {
	/**
	 * Wire keys come only from Json, so renaming a Kotlin property leaves the JSON key
	 * unchanged.
	 */
	@JsonClass(generateAdapter = true)
	data class PredictionsItem(

		@Json(name = "reference")
		val reference: String? = null,

		@Json(name = "types")
		val types: List<String?>? = null,

		@Json(name = "matched_substrings")
		val matchedSubstrings: List<MatchedSubstringsItem?>? = null,

		@Json(name = "terms")
		val terms: List<TermsItem?>? = null,

		@Json(name = "structured_formatting")
		val structuredFormatting: StructuredFormatting? = null,

		@Json(name = "description")
		val description: String? = null,

		@Json(name = "place_id")
		val placeId: String? = null
	) {
		/**
		 * Offset and length may each be null on its own, and nothing here checks them against
		 * description.
		 */
		@JsonClass(generateAdapter = true)
		data class MatchedSubstringsItem(

			@Json(name = "offset")
			val offset: Int? = null,

			@Json(name = "length")
			val length: Int? = null
		)

		/**
		 * Splits a prediction's text into main and secondary parts, each with its own list of
		 * spans.
		 */
		@JsonClass(generateAdapter = true)
		data class StructuredFormatting(

			@Json(name = "main_text_matched_substrings")
			val mainTextMatchedSubstrings: List<MainTextMatchedSubstringsItem?>? = null,

			@Json(name = "secondary_text_matched_substrings")
			val secondaryTextMatchedSubstrings: List<SecondaryTextMatchedSubstringsItem?>? = null,

			@Json(name = "secondary_text")
			val secondaryText: String? = null,

			@Json(name = "main_text")
			val mainText: String? = null
		) {
			/**
			 * This has the same shape as MainTextMatchedSubstringsItem but is a separate type, so
			 * Kotlin code cannot use one in place of the other.
			 */
			@JsonClass(generateAdapter = true)
			data class SecondaryTextMatchedSubstringsItem(

				@Json(name = "offset")
				val offset: Int? = null,

				@Json(name = "length")
				val length: Int? = null
			)

			@JsonClass(generateAdapter = true)
			data class MainTextMatchedSubstringsItem(

				@Json(name = "offset")
				val offset: Int? = null,

				@Json(name = "length")
				val length: Int? = null
			)
		}

		/**
		 * Carries a value string and an offset, and either one may be null.
		 */
		@JsonClass(generateAdapter = true)
		data class TermsItem(

			@Json(name = "offset")
			val offset: Int? = null,

			@Json(name = "value")
			val value: String? = null
		)
	}
}
