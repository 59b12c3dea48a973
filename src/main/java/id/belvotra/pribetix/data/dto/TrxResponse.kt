/*
 * Generic envelope that pairs a result of any type with optional paging metadata.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TrxResponse<T>(
   @Json(name = "result")
   val result: T,
   @Json(name = "meta")
   val meta: Paging? = null
)
