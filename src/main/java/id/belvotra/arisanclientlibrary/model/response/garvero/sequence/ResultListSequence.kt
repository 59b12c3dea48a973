/*
 * Data class wrapping garvero.sequence Sequence items read from the unannotated listSequence key.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.sequence

data class ResultListSequence(
    private val listSequence: List<Sequence>
)
