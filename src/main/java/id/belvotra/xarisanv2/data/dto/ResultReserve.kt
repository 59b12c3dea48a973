/*
 * Models reservation timing as two Long values, an expiry time and a server time, each defaulting
 * to zero.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultReserve(
    @Json(name = "reserve_expiry_time")
    val reserveExpiryTime: Long = 0,
    @Json(name = "server_time")
    val serverTime: Long = 0
)
