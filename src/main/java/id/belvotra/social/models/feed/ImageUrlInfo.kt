/*
 * A serialisable pair of an image URL and an index that defaults to -1.
 */
package id.belvotra.social.models.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrlInfo(
    var url: String,
    var index: Int = -1,
)
