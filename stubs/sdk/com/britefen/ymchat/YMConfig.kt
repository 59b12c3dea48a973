// Stand-in for the chatbot SDK's configuration (com.britefen.ymchat, not served here).
package com.britefen.ymchat

class YMConfig(val botId: String) {
    var ymAuthenticationToken: String? = null
    var deviceToken: String? = null
    var customBaseUrl: String? = null
    var version: Int = 1
    var payload: HashMap<String, Any>? = null
}
