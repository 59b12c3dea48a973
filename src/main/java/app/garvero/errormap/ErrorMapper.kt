/*
 * Converts a failed call into an app ApiResult.Failure. When the error JSON has an "error" entry,
 * that entry's string is parsed again as a JSON error DTO and mapped by response code. Any other
 * input gets a default error.
 */
package app.garvero.errormap

import app.result.ApiResult
import id.belvotra.networkservice.dto.GarveroPossibleIncomeDto
import id.belvotra.toolkit.extension.moshi.fromJson

class ErrorMapper {

    fun mapToResult(currentState: app.mapping.ApiResult.Failure<*>): ApiResult.Failure {
        val errorJsonObj = currentState.errorJsonObj
        if (errorJsonObj != null && errorJsonObj.has("error")) {
            val errorString = errorJsonObj.getString("error")
            val parsedError =
                fromJson<GarveroPossibleIncomeDto.Error>(errorString)
            val apiError =
                when {
                    parsedError != null -> {
                        // Only a 404 with a parsable error body becomes GroupActiveNotFoundError.
                        // For example, code 404 with message "x" gives
                        // GroupActiveNotFoundError("x", 404), while code 409 gives AnotherError
                        // with code 409.
                        if (currentState.responseCode == 404) {
                            GroupActiveNotFoundError(message = parsedError.message ?: "", code = currentState.responseCode ?: 500)
                        } else {
                            AnotherError(
                                message = parsedError.message ?: "Terjadi kesalahan sistem. Coba lagi nanti.",
                                code = currentState.responseCode ?: 500
                            )
                        }
                    }

                    else -> AnotherError(
                        message = "Terjadi kesalahan sistem. Coba lagi nanti.",
                        code = currentState.responseCode ?: 500
                    )
                }

            return ApiResult.Failure(apiError)

        }

        // Without an error object or an "error" key the defaults apply: the default system-error
        // message with code 400, not the 500 used above when the response code is missing.
        return ApiResult.Failure(error = AnotherError())
    }

    data class GroupActiveNotFoundError(
        override val message: String = "",
        override val code: Int = 400
    ) : ApiResult.Failure.ApiError

    data class AnotherError(
        override val message: String = "Terjadi kesalahan sistem. Coba lagi nanti.",
        override val code: Int = 400
    ) : ApiResult.Failure.ApiError
}
