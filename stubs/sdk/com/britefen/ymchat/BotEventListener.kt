// Stand-in for the chatbot SDK's bot event listener (com.britefen.ymchat, not served here).
package com.britefen.ymchat

import com.britefen.ymchat.models.YMBotEventResponse

interface BotEventListener {
    fun onSuccess(botEvent: YMBotEventResponse)
}
