package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Every property defaults to null, so any key may be missing from the response without failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class DraftRkaDto(
    @JsonName(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @JsonName(name = "discount")
        val discount: Long? = null,
        @JsonName(name = "rka")
        val rka: Long? = null,
        @JsonName(name = "details")
        val details: List<Details>? = null
    ) {
        /**
         * Each item of the "details" array; the JSON key "sequence_number" maps to sequence and
         * "final_rka" maps to finalRka.
         */
        @JsonClass(generateAdapter = true)
        data class Details(
            @JsonName(name = "sequence_number")
            val sequence: Int? = null,
            @JsonName(name = "voucher")
            val voucher: Long? = null,
            @JsonName(name = "discount")
            val discount: Long? = null,
            @JsonName(name = "final_rka")
            val finalRka: Long? = null
        )
    }
}
