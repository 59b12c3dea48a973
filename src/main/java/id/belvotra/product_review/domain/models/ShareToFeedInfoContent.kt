/*
 * Carries share-to-feed title and message text, mapped from same-named JSON keys.
 */
package id.belvotra.product_review.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareToFeedInfoContent(
  @Json(name = "title")
  val title: String,
  @Json(name = "message")
  val message: String,
)
