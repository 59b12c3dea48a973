/*
 * Defines five named network phases, one enum constant for each.
 */
package id.belvotra.network.utils

enum class NetworkPhase {
    NORMAL,
    TOKEN_REFRESH_CHECKED,
    FORCE_APP_UPDATE,
    BAN,
    MAINTAINANCE
}
