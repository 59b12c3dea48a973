/*
 * Passes a click on the garvero value to the holder listener's showNotifications; a null listener
 * ignores it.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class GarveroValueClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showNotifications()
    }
}
