package app.ui.listener

import android.view.KeyEvent
import android.view.View
import id.belvotra.social.view.BonusBravomexWebViewActivity

class WebViewKeyListener(private val activity: BonusBravomexWebViewActivity)
    : View.OnKeyListener {

    /**
     * Only the back key's release is handled, so one press goes back one page; a null event for
     * that key throws.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent!!.action == KeyEvent.ACTION_UP
            && activity.binding.webContentView.canGoBack()) {
            activity.binding.webContentView.goBack()
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return false
    }
}
