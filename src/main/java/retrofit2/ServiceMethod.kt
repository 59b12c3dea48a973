/*
 * Turns a service method call into a request: invoke wraps the request factory, arguments, call
 * factory and response converter in RequestArgs and hands it to the subclass adapt. DefaultAdapter
 * returns whatever its CallAdapter builds, while the two await adapters treat the last argument as
 * the caller's coroutine continuation, enqueue the call with a callback that resumes it, and
 * return either the result or COROUTINE_SUSPENDED. Cancelling the coroutine cancels the enqueued
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package retrofit2

import kotlinx.coroutines.CancellableContinuation
import httpclient.HttpCall
import httpclient.ResponseErrorBody
import restclient.AwaitCallback
import restclient.AwaitNullableCallback
import restclient.AwaitResponseCallback
import restclient.Call
import retrofit2.CallAdapter
import restclient.Converter
import restclient.DiffDispatcher
import restclient.RequestArgs
import retrofit2.RequestFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended

/**
 * Adapts an invocation of an interface method into an HTTP call.
 */
abstract class ServiceMethod<ResponseT : Any, ReturnT : Any>(
    val requestFactory:  RequestFactory,
    val callFactory: HttpCall.Factory,
    val responseConverter: Converter<ResponseErrorBody, ResponseT>
) : DiffDispatcher<ReturnT>() {
    /**
     * Final so each subclass goes through the same RequestArgs construction; the unchecked cast
     * relies on adapt returning a ReturnT.
     */
    final override fun invoke(args : Array<Any>): ReturnT {
        val call = RequestArgs(requestFactory, args, callFactory, responseConverter)
        @Suppress("UNCHECKED_CAST")
        return adapt(call, args) as ReturnT
    }


    abstract fun adapt(
        call: RequestArgs,
        args: Array<Any>
    ): Any?

    class AwaitResponseAdapter<ResponseT : Any>(
        requestFactory: RequestFactory,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseErrorBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    ) : ServiceMethod<ResponseT, Any>(requestFactory, callFactory, responseConverter) {
        // Suspends until AwaitResponseCallback resumes the continuation with the outcome of the
        // call.
        override fun adapt(call: RequestArgs, args: Array<Any>): Any? {
            // callAdapter.adapt runs outside the try, so its exceptions propagate directly rather
            // than through suspendAndThrow.
            val callback = callAdapter.adapt(call)
            // The continuation of the suspending interface method is passed as its last argument
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val cancellable = CancellableContinuation<Any?>(1, continuation.intercepted())
                // Registered before enqueue so that cancelling the coroutine, even while the
                // request is in flight, cancels the callback's call.
                cancellable.invokeOnCancellation { callback.cancel() }
                callback.enqueue(AwaitResponseCallback(cancellable))
                // COROUTINE_SUSPENDED means the callback has not resumed yet and the caller's
                // frame must suspend; any other value is the already delivered result, returned
                // directly.
                val result = cancellable.getResult()
                if (result === COROUTINE_SUSPENDED) {
                    // Lets coroutine debug probes record the suspension.
                    probeCoroutineSuspended(continuation)
                }
                result
            } catch (e: Exception) {
                // Exceptions from setup or enqueue go to KotlinExtensions.suspendAndThrow along
                // with the continuation.
                KotlinExtensions.suspendAndThrow(e, continuation)
            }
        }
    }

    /**
     * Like AwaitResponseAdapter, but resumes through AwaitNullableCallback or AwaitCallback
     * depending on isNullable.
     */
    class AwaitAdapter<ResponseT : Any>(
        requestFactory: RequestFactory,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseErrorBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    ) : ServiceMethod<ResponseT, Any>(requestFactory, callFactory, responseConverter) {

        val isNullable = false

        override fun adapt(call: RequestArgs, args: Array<Any>): Any? {
            val callback = callAdapter.adapt(call)
            // The continuation of the suspending interface method is passed as its last argument
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val result: Any?
                if (isNullable) {
                    val cancellable = CancellableContinuation<Any?>(1, continuation.intercepted())
                    cancellable.invokeOnCancellation { callback.cancel() }
                    callback.enqueue(AwaitNullableCallback(cancellable))
                    result = cancellable.getResult()
                    if (result === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(continuation)
                    }
                } else {
                    val cancellable = CancellableContinuation<Any?>(1, continuation.intercepted())
                    cancellable.invokeOnCancellation { callback.cancel() }
                    callback.enqueue(AwaitCallback(cancellable))
                    result = cancellable.getResult()
                    if (result === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(continuation)
                    }
                }
                result
            } catch (e: Exception) {
                KotlinExtensions.suspendAndThrow(e, continuation)
            }
        }
    }

    /**
     * Non-suspending path: the call adapter alone decides the return value, and args are ignored.
     */
    class DefaultAdapter<ResponseT: Any, ReturnT: Any>(
        requestFactory: RequestFactory,
        callFactory: HttpCall.Factory,
        responseConverter: Converter<ResponseErrorBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, ReturnT>
    ) : ServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        override fun adapt(call: RequestArgs, args: Array<Any>): Any? {
            return callAdapter.adapt(call)
        }
    }
}
