package id.belvotra.social.services

/**
 * No-op callback; ignores the given integer argument entirely.
 */
internal object ServiceWrapperInvokeService4 : Function1<Int, Unit> {
    override fun invoke(p1: Int) { }
}
