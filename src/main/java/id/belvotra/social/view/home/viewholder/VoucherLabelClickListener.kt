/*
 * Click handler that forwards the click to showError on the holder's listener, if that listener is
 * present.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class VoucherLabelClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showError()
    }
}
