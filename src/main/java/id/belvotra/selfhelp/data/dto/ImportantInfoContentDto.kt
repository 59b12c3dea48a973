/*
 * Holds the optional background, title and url of important-info content, each defaulting to null
 * when absent from the JSON.
 */
package id.belvotra.selfhelp.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ImportantInfoContentDto(

	@Json(name = "background")
	val background: String? = null,

	@Json(name = "title")
	val title: String? = null,

	@Json(name = "url")
	val url: String? = null
)
