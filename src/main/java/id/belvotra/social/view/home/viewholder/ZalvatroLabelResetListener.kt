/*
 * Click handler that calls onPointsUpdated on the holder with 0 and false, whatever view was
 * clicked.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class ZalvatroLabelResetListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.onPointsUpdated(0, false)
    }
}
