/*
 * Enumerates six named states for paylater bill information.
 */
package id.belvotra.smartpayapi.domain.model

enum class BillInfoState {
    NOT_ELIGIBLE,
    ACTIVE_LIMIT_FULLY,
    ACTIVE_LIMIT_REMAINING,
    ACTIVE_LIMIT_OUT,
    SUSPENDED,
    NOT_ACTIVE_YET,
}
