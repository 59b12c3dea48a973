/*
 * Zero-argument action that calls reloadHome on the holder's listener, or does nothing if that
 * listener is null.
 */
package id.belvotra.social.view.home.viewholder

class ZenmeroReloadHomeAction(private val viewHolder: PointViewHolder) : Function0<Unit> {
    override fun invoke() {
        viewHolder.listener?.reloadHome()
    }
}
