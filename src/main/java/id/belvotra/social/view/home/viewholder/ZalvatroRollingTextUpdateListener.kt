/*
 * Click handler that passes the count and animation flag, both fixed when it is built, to the
 * holder's onPointsUpdated.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class ZalvatroRollingTextUpdateListener(private val viewHolder: PointViewHolder, private val animated: Boolean, private val count: Int) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.onPointsUpdated(count, animated)
    }
}
