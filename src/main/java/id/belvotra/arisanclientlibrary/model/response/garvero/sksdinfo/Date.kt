/*
 * Its sequences are sksdinfo.Sequence, whose dates list holds Date again, so the JSON may nest
 * these two types in alternation.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.sksdinfo

import com.google.gson.annotations.SerializedName

class Date(
    private val date: String?,

    @SerializedName("date_str")
    private val dateStr: String?,

    private val sequences: List<Sequence>?,
    private val weekday: String?
)
