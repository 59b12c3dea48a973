// Stand-in for the chatbot SDK's bot event (com.britefen.ymchat, not served here).
package com.britefen.ymchat.models

class YMBotEventResponse(val code: String, val data: String?)
