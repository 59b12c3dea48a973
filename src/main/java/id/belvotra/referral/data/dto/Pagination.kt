package id.belvotra.referral.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * The JSON key "pagination" fills meta; if it is absent or null, meta stays null.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @JsonName(name = "pagination")
    val meta: Meta? = null,
)
