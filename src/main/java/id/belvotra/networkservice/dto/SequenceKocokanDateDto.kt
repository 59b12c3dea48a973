package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * All fields are required. Keys are snake_case, and drawing_date must be an integer.
 */
@JsonClass(generateAdapter = true)
data class SequenceKocokanDateDto(
        @JsonName(name = "result")
        val result: List<SequenceDate>) {

    @JsonClass(generateAdapter = true)
    data class SequenceDate(
            @JsonName(name = "date")
            val date: String,

            @JsonName(name = "date_str")
            val dateStr: String,

            @JsonName(name = "drawing_date")
            val drawingDate: Int)
}
