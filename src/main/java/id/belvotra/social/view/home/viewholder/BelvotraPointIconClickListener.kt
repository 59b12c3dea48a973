/*
 * Click handler that asks the holder's listener to open the drawer, and does nothing while that
 * listener is null.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class BelvotraPointIconClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.openDrawer()
    }
}
