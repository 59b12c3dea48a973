package app.telberel

import android.view.View
import app.redeem.history.TelbeRelAdapter

class RedeemRetryClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Stateless; every instance routes to the single listener on TelbeRelAdapter.
        TelbeRelAdapter.listener?.onRetry()
    }
}
