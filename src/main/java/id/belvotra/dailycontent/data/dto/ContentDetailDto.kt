/*
 * Moshi wrapper around one content item, null when absent.
 */
package id.belvotra.dailycontent.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDetailDto(val content: ContentDto? = null)
