/*
 * Click handler that calls openDrawer on the holder's listener; a null listener turns the click
 * into a no-op.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class BelvotraPointLabelClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.openDrawer()
    }
}
