/*
 * A single shared callback with no arguments that does nothing when invoked.
 */
package id.belvotra.social.view.search

object EmptyResultsCallback : () -> Unit {
    override fun invoke() {}
}
