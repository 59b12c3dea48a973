package id.belvotra.xarisanv2.data.dto

import com.squareup.moshi.JsonClass
import json.JsonName

/**
 * Every field is nullable with a null default, so a key missing from the JSON yields null rather
 * than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class GarveroTypeDto(
    @JsonName(name = "id")
    val id: Int? = null,
    @JsonName(name = "filter_label")
    val filterLabel: String? = null,
    @JsonName(name = "months")
    val months: String? = null,
    @JsonName(name = "eta")
    val eta: String? = null,
    @JsonName(name = "garvero_type")
    val garveroType: String? = null,
    @JsonName(name = "subtitle")
    val subtitle: String? = null,
    @JsonName(name = "icon")
    val icon: String? = null,
    @JsonName(name = "title")
    val title: String? = null,
    @JsonName(name = "payment_note")
    val paymentNote: String? = null,
)
