/*
 * Shared base for the repositories below: wraps a suspending Retrofit call so callers get an
 * ApiResult, either Success or Failure, instead of exceptions.
 */
package id.belvotra.arisanclientlibrary.repository

import app.mapping.ApiResult
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * Runs the call and wraps the body, or the "error" field of the error body, in an [ApiResult].
     */
    suspend fun <T: Any> safeApiCall(call: suspend () -> Response<T>): ApiResult<T> {
        // Kept outside the try so failures after a response still carry its HTTP status; it stays
        // null when call() itself throws.
        var code: Int? = null
        return try {
            val response = call()
            code = response.code()
            if (response.isSuccessful) ApiResult.Success(response.body()!!) else {
                var errorResp: String? = null
                var json: JSONObject
                val errorBody: ResponseBody? = response.errorBody()
                val errorString: String? = errorBody?.string()

                // An error body without a string "error" field throws JSONException, which yields
                // a Failure with no message.
                json = JSONObject(errorString)
                errorResp = json.getString("error")
                ApiResult.Failure(null, code, errorResp, json)
            }
        } catch (exception: JSONException){
            ApiResult.Failure(exception, code, null, null)
        } catch (exception: CancellationException){
            // Rethrown ahead of the generic catch so coroutine cancellation propagates.
            throw exception
        } catch (exception: Exception){
            ApiResult.Failure(exception, code, null, null)
        }
    }
}
