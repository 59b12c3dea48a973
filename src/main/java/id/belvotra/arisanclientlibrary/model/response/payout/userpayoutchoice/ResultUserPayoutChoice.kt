/*
 * Pairs a payout Body with a Long version; neither parameter has a default, so both must be
 * supplied.
 */
package id.belvotra.arisanclientlibrary.model.response.payout.userpayoutchoice

data class ResultUserPayoutChoice(
		private var body: Body,
		private var version: Long
)
