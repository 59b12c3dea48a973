/*
 * Generic wrapper whose single results field defaults to null.
 */
package id.belvotra.social_api.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialApiResult<T>(@Json(name = "results") val results: T? = null)
