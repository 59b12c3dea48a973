/*
 * Holds five string fields; Moshi code generation supplies its JSON adapter.
 */
package id.belvotra.social.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BelvotraPoints(
    val last_point_id: String,
    val amount: String,
    val chairman_id: String,
    val id: String,
    val updated_time: String
)
