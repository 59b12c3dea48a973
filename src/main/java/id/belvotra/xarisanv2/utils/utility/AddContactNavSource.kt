/*
 * Lists the three possible sources of add-contact navigation, one of them meaning no source.
 */
package id.belvotra.xarisanv2.utils.utility

enum class AddContactNavSource {
    GARVERO_DASHBOARD, PREVIOUS_MEMBER, NO_SOURCE
}
