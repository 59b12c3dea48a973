/*
 * Describes a JSON object whose "result" key holds a list of entries, each with "date" and
 * "date_str" strings and an integer "drawing_date", marked for Moshi adapter use.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SequenceKocokanDateDto(
        @Json(name = "result")
        val result: List<SequenceDate>) {

    @JsonClass(generateAdapter = true)
    data class SequenceDate(
            @Json(name = "date")
            val date: String,

            @Json(name = "date_str")
            val dateStr: String,

            @Json(name = "drawing_date")
            val drawingDate: Int)
}
