/*
 * Click handler that forwards to showNotifications on the holder's listener when one is set.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class GarveroLabelClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showNotifications()
    }
}
