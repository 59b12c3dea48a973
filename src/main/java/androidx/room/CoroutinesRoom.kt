package androidx.room

import android.os.CancellationSignal
import app.support.AppUtils
import androidx.room.TransactionElement
import java.util.concurrent.Callable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object CoroutinesRoom {
    /**
     * Runs the given `callable`.
     *
     * If both database checks pass, the callable is called directly on the current thread;
     * otherwise it runs on the database's transaction dispatcher.
     *
     * @param db The database instance.
     * @param callable The callable to run.
     */
    @JvmStatic
    suspend fun <R> execute(
        db: RoomDatabase,
        callable: Callable<R>
    ): R {
        // i() is only evaluated when l() returns true, so both must hold before the dispatcher is
        // skipped.
        if (db.l() && db.i()) {
            return callable.call()
        }
        val currentContext = coroutineContext
        val containerElement = currentContext[TransactionElement.Key]
        // withContext suspends until call() returns and rethrows its exception here; cancellation
        // cannot interrupt a call() that is already blocking.
        return withContext(AppUtils.getTransactionDispatcher(db)) {
            callable.call()
        }
    }

    /**
     * Runs the given `callable` with a cancellation signal.
     *
     * If both database checks pass, the callable is called directly on the current thread;
     * otherwise it runs in a job on the database's query dispatcher.
     *
     * When the waiting coroutine is cancelled, the job and the given cancellation signal are
     * cancelled as well.
     *
     * @param db The database instance
     * @param cancellationSignal The cancellation signal to be attached to the running callable
     * @param callable The callable to run
     */
    @JvmStatic
    suspend fun <R> executeWithCancellation(
        db: RoomDatabase, cancellationSignal: CancellationSignal,
        callable: Callable<R>
    ): R {
        if (db.l() && db.i()) {
            return callable.call()
        }
        val currentContext = kotlin.coroutines.coroutineContext
        val containerElement = currentContext[TransactionElement.Key]
        val dispatcher = AppUtils.getQueryDispatcher(db)

        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(dispatcher) {
                try {
                    val result = callable.call()
                    // If the continuation was already cancelled, this resume is ignored.
                    continuation.resume(result)
                } catch (exception: Exception) {
                    continuation.resumeWithException(exception)
                }
            }

            continuation.invokeOnCancellation {
                job.cancel()
                // Cancelling the signal lets a running query stop, which job.cancel() alone cannot
                // do for blocking work.
                cancellationSignal.cancel()
            }
        }
    }
}
