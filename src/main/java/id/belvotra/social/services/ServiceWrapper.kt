/*
 * Runs Retrofit calls asynchronously and routes each outcome to lambdas the caller supplies.
 * invokeServiceWithNoReturn enqueues a body-less call whose private callback picks the success or
 * error lambda from the HTTP status and sends transport failures through handleServiceError.
 * invokeService hands the typed call to an external callback together with this wrapper. The only
 * shared state is the Context, used solely to show the network-error toast. The top-level
 * invokeService adapts the member version's untyped error lambda to a typed one.
 */
package id.belvotra.social.services

import android.content.Context
import android.widget.Toast
import app.network.api.ServiceCallback as InvokeServiceCallback
import id.belvotra.social.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownHostException

@Deprecated(
    "CRASH DANGER! NOT RESPECT ACTIVITY / FRAGMENT LIFECYCLE\n" +
            "Migrate to use case instead"
)
/**
 * The Context is kept for the wrapper's whole life, and each enqueued callback holds the wrapper,
 * so the Context stays reachable until every pending call completes.
 */
class ServiceWrapper(private val context: Context) {

    /**
     * Adapter for Void calls: it keeps the three lambdas plus the wrapper so that transport
     * failures reuse the wrapper's toast logic.
     */
    private class ServiceCallback(private val successFunction: () -> Unit,
                                  private val errorFunction: () -> Unit,
                                  private val serviceWrapper: ServiceWrapper,
                                  private val networkErrorFunction: (Throwable, Boolean) -> Unit
    ) : Callback<Void> {
        override fun onFailure(call: Call<Void>, throwable: Throwable) {
            val info = "Error while:" + throwable.localizedMessage
            serviceWrapper.handleServiceError(throwable, networkErrorFunction)
        }

        /**
         * isSuccessful is true only for codes 200 to 299, so a 404 or 500 runs errorFunction;
         * neither lambda receives the status code.
         */
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) {
                successFunction()
            } else {
                errorFunction()
            }
        }
    }

    // Connectivity failures show a toast and are reported with false; any other error with true.
    internal fun handleServiceError(e: Throwable, function: (Throwable, Boolean) -> Unit) {
        // Example: a failed DNS lookup raises UnknownHostException, which shows the toast and
        // reports false, while a SocketTimeoutException skips the toast and reports true.
        if (e is ConnectException || e is UnknownHostException) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
            function(e, false)
        } else {
            function(e, true)
        }
    }

    fun <T : Any> invokeService(serviceCall: () -> Call<T>,
                      successFunction: (T) -> Unit = {},
                      errorFunction: (Any?) -> Unit = {},
                      networkErrorFunction: (Throwable, Boolean) -> Unit = { _, _ -> },
                      errorCode: (Int) -> Unit = {}
    ) {
        // serviceCall is invoked once here to build the Call, and the factory itself is also
        // passed on, along with errorCode and this wrapper.
        serviceCall().enqueue(InvokeServiceCallback
                (
                successFunction,
                errorFunction,
                errorCode,
                serviceCall,
                this,
                networkErrorFunction
        )
        )
    }

    fun invokeServiceWithNoReturn(serviceCall: () -> Call<Void>,
                                  successFunction: () -> Unit = {},
                                  errorFunction: () -> Unit = {},
                                  networkErrorFunction: (Throwable, Boolean) -> Unit = { _, _ -> }
    ) {
        serviceCall().enqueue(ServiceCallback
                (
                successFunction,
                errorFunction,
                this,
                networkErrorFunction
        )
        )
    }

}

/**
 * Top-level form of [ServiceWrapper.invokeService] for callers that hold the wrapper. An HTTP
 * error hands its (usually empty) error body to onNoInternet; a transport failure goes to
 * onApiError.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> invokeService(
    serviceWrapper: ServiceWrapper,
    serviceCall: () -> Call<T>,
    onResponse: (T) -> Unit = {},
    onNoInternet: (T) -> Unit = {},
    onApiError: (Throwable, Boolean) -> Unit = { _, _ -> }
) {
    // The member's error lambda takes Any?, so the value is cast to T unchecked before it reaches
    // onNoInternet; errorCode keeps its no-op default.
    serviceWrapper.invokeService(serviceCall, onResponse, { onNoInternet(it as T) }, onApiError)
}
