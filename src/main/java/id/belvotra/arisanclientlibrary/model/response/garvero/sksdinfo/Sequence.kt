package id.belvotra.arisanclientlibrary.model.response.garvero.sksdinfo

import com.google.gson.annotations.SerializedName

/**
 * It shares its simple name with garvero.sequence.Sequence, so check imports by package.
 */
class Sequence(
    private val date: String?,

    @SerializedName("date_available")
    private val dateAvailable: List<String>?,

    @SerializedName("date_str")
    private val dateStr: String?,

    private val dates: List<Date>?,
    private val day: String?,

    @SerializedName("drawing_date")
    private val drawingDate: Long?
)
