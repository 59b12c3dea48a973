/*
 * Retrofit callback that sends each finished call to caller lambdas. A successful response with a
 * non-null body goes to onSuccess. Any other response goes to onError and then onErrorCode, and
 * transport failures go to ServiceWrapper.
 */
package app.network.api

import id.belvotra.social.services.ServiceWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceCallback<T : Any>(private val onSuccess: (T) -> Unit,
                      private val onError: (Any?) -> Unit,
                      private val onErrorCode: (Int) -> Unit,
                      private val callProvider: () -> Call<T>,
                      private val errorHandler: ServiceWrapper,
                      private val onFailure: (Throwable, Boolean) -> Unit):
    Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A successful status with a null body, such as an empty 204 reply, is treated as an
        // error, so onErrorCode would receive 204.
        if (response.isSuccessful) {
            response.body()?.let {
                onSuccess(it)
            } ?: run {
                reportError(response)
            }
        } else {
            reportError(response)
        }
    }

    private fun reportError(response: Response<T>) {
        onError(response.body())
        onErrorCode(response.code())
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        errorHandler.handleServiceError(t, onFailure)
    }
}
