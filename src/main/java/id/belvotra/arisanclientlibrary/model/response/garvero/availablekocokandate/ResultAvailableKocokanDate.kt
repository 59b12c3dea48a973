/*
 * Wraps the list of AvailableKocokanDate entries returned as one result.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.availablekocokandate

data class ResultAvailableKocokanDate(
        private var listAvailableKocokanDate: List<AvailableKocokanDate>
)
