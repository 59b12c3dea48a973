package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Unlike the other DTOs, pagination is non-null with no default, so a Meta always holds one.
 */
@JsonClass(generateAdapter = true)
data class Meta(
  @JsonName(name = "pagination")
  val pagination: Pagination,
)
