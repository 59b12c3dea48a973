// app.messenger.MessengerResultHandler moved here unchanged: a copy of
// library internals merged into the app by the optimizer (Firebase Messaging RPC continuation
// and a latch-backed executor job). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package app.messenger

import android.os.Bundle
import common.MessengerHelper
import app.sdk.callbacks.AppContextHolder
import app.sdk.callbacks.VoidCallable
import messaging.ResultContinuation
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import worker.LatchCallable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

// Serves two roles: a continuation that re-sends a request through the messenger,
// or a latch-backed job started on the background executor.
class MessengerResultHandler : Continuation<Any?, Any?> {
    @JvmField
    var helper: Any? = null
    @JvmField
    var payload: Any? = null

    constructor(helper: Any?, payload: Any?) {
        this.helper = helper
        this.payload = payload
    }

    /**
     * This form leaves helper null and stores a latch in payload, so it only serves the background
     * job and must not reach then(), whose casts expect a MessengerHelper and a Bundle.
     */
    constructor(callable: VoidCallable) {
        payload = CountDownLatch(1)
        AppContextHolder.backgroundExecutor().execute(FutureTask(LatchCallable(this, callable)))
    }

    override fun then(task: Task<Any?>): Any? {
        val messengerHelper = this.helper as MessengerHelper
        val bundle = this.payload as Bundle?
        var resultTask: Task<*> = task
        // A failed task, or a result without the "google.messenger" key, is returned unchanged;
        // only that key triggers a resend of the same request bundle.
        if (resultTask.isSuccessful) {
            val result = resultTask.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                resultTask = messengerHelper.sendRequest(bundle)
                    .onSuccessTask(Runnable::run, ResultContinuation.INSTANCE)
            }
        }
        return resultTask
    }
}
