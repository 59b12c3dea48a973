// Stand-in for Firebase Performance Monitoring's OkHttp hook (firebase-perf is not served here).
// No traces are recorded: the call is handed straight on to OkHttp.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
