package app.util3

import android.os.Handler

object AsyncRunner {
    /**
     * Execute the passed in function asynchronously. The callback is triggered
     * through a handler bound to the calling thread's looper when the result is available.
     **/
    @Deprecated("Use coroutine suspend function instead")
    @JvmStatic
    fun <K> runAsync(executeFn: () -> K, callback: Handler.Callback) {
        // The handler binds to the calling thread's looper, so that thread must have one, or this
        // constructor throws.
        val handler = Handler(callback)
        Thread {
            // Hand the result over to the callback via the handler
            val message = handler.obtainMessage()
            // executeFn runs on the new thread. If it throws, that thread dies and the callback
            // never fires.
            message.obj = executeFn()
            handler.sendMessage(message)
        }.start()
    }
}
