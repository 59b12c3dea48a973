/*
 * Models a JSON response: a result object with discount and rka totals and a list of detail rows,
 * each row carrying sequence, voucher, discount and final rka values.
 */
package id.belvotra.networkservice.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property here and in the nested classes is nullable and defaults to null, so an empty
 * object or missing keys still build an instance.
 */
@JsonClass(generateAdapter = true)
data class DraftRkaDto(
    @Json(name = "result")
    val result: Result? = null
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "discount")
        val discount: Long? = null,
        @Json(name = "rka")
        val rka: Long? = null,
        @Json(name = "details")
        val details: List<Details>? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Details(
            @Json(name = "sequence_number")
            val sequence: Int? = null,
            @Json(name = "voucher")
            val voucher: Long? = null,
            @Json(name = "discount")
            val discount: Long? = null,
            @Json(name = "final_rka")
            val finalRka: Long? = null
        )
    }
}
