/*
 * Singleton function that takes a Throwable and a Boolean and ignores both.
 */
package id.belvotra.social.services

internal object NoOpNoReturnServiceNetworkError : Function2<Throwable, Boolean, Unit> {
    override fun invoke(t: Throwable, p2: Boolean) = Unit
}
