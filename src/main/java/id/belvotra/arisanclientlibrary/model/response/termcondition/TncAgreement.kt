/*
 * Holds the agreed terms version as a Long, which stays zero unless it is set.
 */
package id.belvotra.arisanclientlibrary.model.response.termcondition

data class TncAgreement(
    private var version: Long = 0
)
