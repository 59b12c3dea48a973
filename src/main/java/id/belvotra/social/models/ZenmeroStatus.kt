/*
 * Eligibility flag plus info text, empty by default, carried by the PaylaterInfo success state.
 */
package id.belvotra.social.models

data class ZenmeroStatus(
    val eligible: Boolean,
    val info: String = ""
)
