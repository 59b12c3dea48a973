package id.belvotra.selfhelp.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every field defaults to null, so a missing key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class ImportantInfoContentDto(

	@JsonName(name = "background")
	val background: String? = null,

	@JsonName(name = "title")
	val title: String? = null,

	@JsonName(name = "url")
	val url: String? = null
)
