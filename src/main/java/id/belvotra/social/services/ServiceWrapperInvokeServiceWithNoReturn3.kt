package id.belvotra.social.services

/**
 * No-op callback; ignores the given throwable and boolean flag.
 */
internal object ServiceWrapperInvokeServiceWithNoReturn3 : Function2<Throwable, Boolean, Unit> {
    override fun invoke(t: Throwable, p2: Boolean) = Unit
}
