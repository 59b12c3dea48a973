package id.belvotra.product_review.domain.models

import app.util2.g_2
import app.util2.h_2

/**
 * JSON keys are "title" and "message"; neither may be null.
 */
@h_2(generateAdapter = true)
data class ShareToFeedInfoContent(
  @g_2(name = "title")
  val title: String,
  @g_2(name = "message")
  val message: String,
)
