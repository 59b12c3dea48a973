/*
 * Zero-argument action that calls dismissDialog on the holder's listener when one is set.
 */
package id.belvotra.social.view.home.viewholder

class ZenmeroDismissDialogAction(private val viewHolder: PointViewHolder) : Function0<Unit> {
    override fun invoke() {
        viewHolder.listener?.dismissDialog()
    }
}
