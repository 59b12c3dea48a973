/*
 * Takes a Throwable and a Boolean, ignores both, and returns Unit.
 */
package id.belvotra.social.services

internal object NoOpServiceNetworkError : Function2<Throwable, Boolean, Unit> {
    override fun invoke(t: Throwable, p2: Boolean) { }
}
