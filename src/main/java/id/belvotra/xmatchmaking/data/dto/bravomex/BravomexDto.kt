package id.belvotra.xmatchmaking.data.dto.bravomex

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property is nullable, but only locationDto lacks a default, so direct callers must pass
 * it, even as null. The JSON key id fills msaId.
 */
@JsonClass(generateAdapter = true)
data class BravomexDto(
    @JsonName("garvero_group_count")
    val garveroGroupCount: Int? = null,
    @JsonName("garvero_group_count_range")
    val garveroGroupCountRange: String? = null,
    @JsonName("badge")
    val badge: String? = null,
    @JsonName("zalvatro_count")
    val zalvatroCount: Int? = null,
    @JsonName("zalvatro_count_range")
    val zalvatroCountRange: String? = null,
    @JsonName("location")
    val locationDto: LocationDto?,
    @JsonName("id")
    val msaId: String? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("profile_picture")
    val profilePicture: String? = null,
    @JsonName("title")
    val title: String? = null
)
