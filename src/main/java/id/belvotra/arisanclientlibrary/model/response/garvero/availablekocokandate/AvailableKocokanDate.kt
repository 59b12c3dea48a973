/*
 * Represents one selectable date with its raw value, display text and weekday.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.availablekocokandate

data class AvailableKocokanDate(
        private var date: String,
        private var date_str: String,
        private var weekday: String
)
