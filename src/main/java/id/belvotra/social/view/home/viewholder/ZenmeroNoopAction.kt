/*
 * Zero-argument action whose invoke has no effect.
 */
package id.belvotra.social.view.home.viewholder

class ZenmeroNoopAction : Function0<Unit> {
    override fun invoke() {}
}
