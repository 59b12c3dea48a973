/*
 * Singleton one-argument function that accepts any value, including null, and discards it.
 */
package id.belvotra.social.services

internal object NoOpServiceError : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { }
}
