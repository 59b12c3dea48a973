/*
 * Holds min_eta and max_eta as Ints with province, city and subdistrict strings.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero

data class ResultEta(
    private val min_eta: Int,
    private val max_eta: Int,
    private val province: String,
    private val city: String,
    private val subdistrict: String
)
