/*
 * No-argument singleton function that ignores the call and returns Unit.
 */
package id.belvotra.social.services

internal object NoOpNoReturnServiceSuccess : Function0<Unit> {
    override fun invoke() = Unit
}
