/*
 * Holds a list response's bonus figures, each numeric value paired with a preformatted display
 * string.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisanlist

data class Bonus(
        private var bonus_berjalan: Double,
        private var bonus_berjalan_str: String,
        private var bonus_cair: Int,
        private var bonus_cair_str: String,
        private var bonus_total_str: String
)
