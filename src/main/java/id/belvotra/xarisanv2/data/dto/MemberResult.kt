/*
 * Wraps an optional payload of any type under the result key, defaulting to null.
 */
package id.belvotra.xarisanv2.`data`.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MemberResult<T>(
  @Json(name = "result")
  val result: T? = null
)
