// Stand-in for the chatbot SDK's internal click helper (com.britefen.ymchat, not served here).
// The app's merged click listener hands it the clicked view; as with the stand-in chat screen's
// close button, it ends the chat screen holding the view and calls the app's close listener.
package com.britefen.ymchat

import android.app.Activity
import android.view.View

object YmHelper {
    @JvmStatic
    fun a(view: View?) {
        (view?.context as? Activity)?.finish()
        YMChat.getInstance().closeListener?.invoke()
    }
}
