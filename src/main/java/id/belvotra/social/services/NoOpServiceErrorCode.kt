/*
 * Singleton function that takes an Int and does nothing with it.
 */
package id.belvotra.social.services

internal object NoOpServiceErrorCode : Function1<Int, Unit> {
    override fun invoke(p1: Int) { }
}
