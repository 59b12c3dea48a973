// Stand-in for the chatbot SDK com.britefen.ymchat (a renamed copy of an SDK that no registry
// here serves). The bot service can't be had: startChatbot opens the SDK's own chat activity
// with a plain stand-in screen, and closing it calls the app's close listener.
package com.britefen.ymchat

import android.content.Context
import android.content.Intent

class YMChat private constructor() {

    var config: YMConfig? = null

    internal var closeListener: (() -> Unit)? = null

    fun startChatbot(context: Context) {
        val intent = Intent(context, YellowBotWebViewActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun onBotClose(listener: () -> Unit) {
        closeListener = listener
    }

    companion object {
        private val sharedInstance by lazy { YMChat() }

        @JvmStatic
        fun getInstance(): YMChat = sharedInstance
    }
}
