/*
 * Generic JSON envelope holding a result of type T and a nullable success flag that defaults to
 * false.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BaseFraudResponse<T>(
    @Json(name = "result")
    val result: T,
    @Json(name = "success")
    val success: Boolean? = false,
)
