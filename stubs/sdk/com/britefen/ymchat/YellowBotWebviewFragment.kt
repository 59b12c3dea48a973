// Stand-in for the chatbot SDK's chat screen (com.britefen.ymchat, not served here). With no bot
// service to load, it shows the configured bot and a close button, which ends the chat activity
// and calls the app's close listener.
package com.britefen.ymchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class YellowBotWebviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "Chat: " + (YMChat.getInstance().config?.botId ?: "")
            })
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener {
                    activity?.finish()
                    YMChat.getInstance().closeListener?.invoke()
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = YellowBotWebviewFragment()

        /** The chat's close click, as the app's click dispatcher hands it on: ends the chat. */
        @JvmStatic
        fun Y(fragment: YellowBotWebviewFragment, view: View?) {
            fragment.activity?.finish()
            YMChat.getInstance().closeListener?.invoke()
        }
    }
}
