/*
 * date_str is spelled the same as its JSON key, so it needs no @SerializedName.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.sequence

data class Sequence(
    private val date: String,
    private val date_str: String,
    private val weekday: String
)
