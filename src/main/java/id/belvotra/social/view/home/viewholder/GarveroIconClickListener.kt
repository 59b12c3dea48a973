/*
 * Click handler that calls showNotifications on the holder's listener, or does nothing if that
 * listener is null.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class GarveroIconClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showNotifications()
    }
}
