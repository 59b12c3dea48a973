/*
 * Carries only the integer version returned after a payout choice is posted.
 */
package id.belvotra.arisanclientlibrary.model.response.payout

data class ResultPostPayoutChoice (
    private var version: Int
)
