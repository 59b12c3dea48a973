/*
 * Wraps a call's outcome as loading, success with its data, or failure holding any mix of a
 * throwable, HTTP code, message and error JSON. A failure reads its code and message from the JSON
 * "error" object.
 */
package app.mapping

import org.json.JSONObject

sealed class ApiResult<out T> {
    class Loading<out T> : ApiResult<T>()

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure<out T>(
        val throwable: Throwable? = null,
        val responseCode: Int? = null,
        val message: String? = null,
        val errorJsonObj: JSONObject? = null
    ) : ApiResult<T>() {
        val errorCode: String?
            get() {
                // optString gives "" for a missing code, so a missing or empty JSON code falls
                // back to responseCode as text (404 gives "404"); with neither present the result
                // is null.
                var errorCode: String? = errorJsonObj?.optJSONObject("error")?.optString("code") ?: ""
                if (errorCode.isNullOrEmpty()) {
                    errorCode = responseCode?.toString()
                }
                return errorCode
            }
        val errorMessage: String?
            get() {
                val getMessage = errorJsonObj?.optJSONObject("error")
                return getMessage?.optString("message", null)
            }

        companion object {
            /** The same failure, with its message replaced by [message]. */
            fun <T> withMessage(failure: Failure<T>, message: String): Failure<T> = failure.copy(message = message)
        }
    }
}
