/*
 * Click handler that calls the holder's onPointsUpdated with the fixed values 0 and false.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class ZalvatroIconResetListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.onPointsUpdated(0, false)
    }
}
