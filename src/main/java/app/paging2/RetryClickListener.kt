/*
 * Forwards any click to the adapter's retry lambda, ignoring the view.
 */
package app.paging2

import android.view.View

class RetryClickListener(val adapter: LoadStateFooterAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.retry()
    }
}
