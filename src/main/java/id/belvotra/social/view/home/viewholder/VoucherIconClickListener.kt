/*
 * Click handler that calls showError on the holder's listener, and is skipped while the listener
 * is null.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class VoucherIconClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showError()
    }
}
