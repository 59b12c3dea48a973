/*
 * Click handler that forwards the click to openDrawer on the holder's listener, skipped when the
 * listener is null.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class BelvotraPointValueClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.openDrawer()
    }
}
