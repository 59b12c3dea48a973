package id.belvotra.social.view.home.viewholder

/**
 * Empty callback: invoking it has no effect and keeps no state.
 */
class ZenmeroNoopListener4 : Function0<Unit> {
    override fun invoke() {}
}
