/*
 * Dispatches clicks without a target: kind 0 passes the view to YmHelper.a, and any other kind
 * notifies ReferralListAdapter's shared listener, doing nothing when it is null.
 */
package app.ui.listeners

import android.view.View
import app.referral.ReferralListAdapter
import app.referral.ui.EmptyStateViewHolder
import com.britefen.ymchat.YmHelper

class SupportClickListener(val kind : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind) {
            0 -> { YmHelper.a(v) }
            else -> {EmptyStateViewHolder.LOADING_LAYOUT; ReferralListAdapter.listener?.onDismiss() }
        }
    }
}
