/*
 * Holds name, end_date and start_date as strings for Moshi under those JSON names; each absent key
 * becomes an empty string.
 */
package id.belvotra.mapanbalance.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DorneDorDto(
    @Json(name = "name")
    val name : String = "",
    @Json(name = "end_date")
    val endDate : String = "",
    @Json(name = "start_date")
    val startDate : String = "",
)
