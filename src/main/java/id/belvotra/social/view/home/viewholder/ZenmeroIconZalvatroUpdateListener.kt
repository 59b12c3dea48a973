/*
 * Click handler that sends its stored count and animated flag to the holder's onPointsUpdated on
 * every click.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class ZenmeroIconZalvatroUpdateListener(private val viewHolder: PointViewHolder, private val animated: Boolean, private val count: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.onPointsUpdated(count, animated)
    }
}
