/*
 * Holds only the page number for a paged Zalvatro list request.
 */
package id.belvotra.arisanclientlibrary.model.parameter.zalvatro

data class ZalvatroListParam(
    private val page: Int
)
