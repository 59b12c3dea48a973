/*
 * Click handler that calls showError on the holder's listener; a null listener makes it a no-op.
 */
package id.belvotra.social.view.home.viewholder

import android.view.View

class VoucherValueClickListener(private val viewHolder: PointViewHolder) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        viewHolder.listener?.showError()
    }
}
