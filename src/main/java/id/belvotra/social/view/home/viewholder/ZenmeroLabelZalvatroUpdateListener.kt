/*
 * Click handler that calls the holder's onPointsUpdated with the count and animated values
 * captured at construction.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class ZenmeroLabelZalvatroUpdateListener(private val viewHolder: PointViewHolder, private val animated: Boolean, private val count: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.onPointsUpdated(count, animated)
    }
}
