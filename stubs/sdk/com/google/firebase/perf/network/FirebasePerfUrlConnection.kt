// Stand-in for Firebase Performance Monitoring's URLConnection hook (firebase-perf is not served
// here). No traces are recorded: the connection is returned as it is.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
