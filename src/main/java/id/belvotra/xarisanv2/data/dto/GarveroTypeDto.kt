/*
 * Moshi-mapped DTO for one garvero type; each of its nine fields is nullable and defaults to null
 * when its key is missing.
 */
package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GarveroTypeDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "filter_label")
    val filterLabel: String? = null,
    @Json(name = "months")
    val months: String? = null,
    @Json(name = "eta")
    val eta: String? = null,
    @Json(name = "garvero_type")
    val garveroType: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "payment_note")
    val paymentNote: String? = null,
)
