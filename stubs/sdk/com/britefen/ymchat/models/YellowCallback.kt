// Stand-in for the chatbot SDK's callback type (com.britefen.ymchat, not served here); the app
// only refers to it by type.
package com.britefen.ymchat.models

interface YellowCallback
