/*
 * Pairs a terms Body with a version; because every parameter has a default, the class can be built
 * with no arguments.
 */
package id.belvotra.arisanclientlibrary.model.response.termcondition

data class TncAgreementStatus(
		private var body: Body = Body(),
		private var version: Long = 0
)
