/*
 * Builds a Retrofit client with a Moshi converter and turns Retrofit calls into ApiResult values.
 * Each call wrapper runs the given block and turns a successful response into Success. A
 * non-successful response becomes Failure with the HTTP code, the "error" string and the parsed
 * JSON error body. A thrown exception becomes Failure with whichever of those three were set
 * before it was thrown. The wrappers differ in how they treat an empty success body, whether they
 * map the body, whether they emit through a Flow, and whether they rethrow coroutine cancellation.
 */
package id.belvotra.network

import com.squareup.moshi.Moshi
import id.belvotra.toolkit.extension.moshi.addAdapters
import kotlinx.coroutines.flow.flow
import app.mapping.ApiResult
import app.mapping.Mapper
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException
import app.json.converter.MoshiConverterFactory

/**
 * Moshi is built only after addAdapters has run on the builder, so the converter can use those
 * adapters; the base URL goes through backendUrl before Retrofit sees it.
 */
fun createRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
    val moshi = Moshi.Builder().also { builder ->
        builder.addAdapters()
    }.build()
    return Retrofit.Builder()
        .baseUrl(backendUrl(baseUrl))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}

// The receiver form and the Moshi-named form that callers use build the same client. The JVM name
// keeps the receiver form apart from createRetrofit(String, OkHttpClient) above.
@JvmName("createRetrofitForUrl")
fun String.createRetrofit(okHttpClient: OkHttpClient): Retrofit = createRetrofit(this, okHttpClient)

fun createNetworkClientMoshi(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
    createRetrofit(baseUrl, okHttpClient)

suspend fun <T : Any> safeApiCall(
    block: suspend () -> Response<T>
): ApiResult<T> {
    // These are declared outside the try so the catch can report what was already read; e.g. a 500
    // whose error body has no "error" key throws at getString, leaving code = 500 and errorBody
    // set but error null in the Failure.
    var code: Int? = null
    var error: String? = null
    var errorBody: JSONObject? = null
    return try {
        val response = block()
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                ApiResult.Success(data)
            } else {
                // A successful response with no body, such as a 204, becomes Success(Unit); the
                // cast is not checked at runtime, so the value is Unit whatever T is.
                @Suppress("UNCHECKED_CAST")
                ApiResult.Success(Unit as T)
            }
        } else {
            code = response.code()
            errorBody = JSONObject(response.errorBody()?.string())
            error = errorBody.getString("error")
            ApiResult.Failure(null, code, error, errorBody)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e, code, error, errorBody)
    }
}

/**
 * Follows the same steps as safeApiCall, but a non-null body goes through mapper.map first; an
 * exception from the mapper ends in the catch with code, error and errorBody still null.
 */
suspend fun <T : Any, R : Any> safeApiCallWithConverter(
    mapper: Mapper<T, R>,
    block: suspend () -> Response<T>
): ApiResult<R> {
    var code: Int? = null
    var error: String? = null
    var errorBody: JSONObject? = null
    return try {
        val response = block()
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                ApiResult.Success(mapper.map(data))
            } else {
                @Suppress("UNCHECKED_CAST")
                ApiResult.Success(Unit as R)
            }
        } else {
            code = response.code()
            errorBody = JSONObject(response.errorBody()?.string())
            error = errorBody.getString("error")
            ApiResult.Failure(null, code, error, errorBody)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e, code, error, errorBody)
    }
}

/**
 * Emits Loading first, then one result; unlike the other wrappers, an empty success body becomes
 * Failure with code 402 and the message "Data Corrupted".
 */
fun safeApiCallFlow(
    block: suspend () -> Response<Any>
) = flow<ApiResult<Any>> {
    emit(ApiResult.Loading())
    var code: Int? = null
    var error: String? = null
    var errorBody: JSONObject? = null
    var result: ApiResult<Any>
    try {
        val res = block()
        if (res.isSuccessful) {
            val data = res.body()
            if (data != null) {
                result = ApiResult.Success(data)
            } else {
                result = ApiResult.Failure(null, 402, "Data Corrupted", null)
            }
        } else {
            code = res.code()
            errorBody = JSONObject(res.errorBody()?.string())
            error = errorBody.getString("error")
            result = ApiResult.Failure(null, code, error, errorBody)
        }
    } catch (e: Exception) {
        result = ApiResult.Failure(e, code, error, errorBody)
    }
    emit(result)
}

/**
 * Since we may be communicating with servers that may not send response bodies
 * like in status code 204, we use this to also handle that as a legal state.
 *
 * @param mapper Mapper
 * @param block Response Getter function
 * @param T1 Generic Network Data class Type
 * @param T2 Generic Mapped Data class Type
 * @return ApiResult<T2?>
 */
suspend inline fun <T1 : Any, T2 : Any> safeApiCallWithNullableBody(
    mapper: Mapper<T1, T2>,
    block: suspend () -> Response<T1>
): ApiResult<T2?> {
    var code: Int? = null
    var error: String? = null
    var errorBody: JSONObject? = null
    return try {
        val res = block()
        if (res.isSuccessful) {
            val body: T1? = res.body()
            if (body != null) {
                ApiResult.Success(
                    mapper.map(body)
                )
            } else if (res.code() == 204) {
                // So if the response only has a 204 code it means that it was a success.
                ApiResult.Success(null)
            } else {
                // A successful response with no body and a code other than 204 takes the error
                // path, reading the code, the error body and its "error" field.
                code = res.code()
                errorBody = JSONObject(res.errorBody()?.string())
                error = errorBody.getString("error")
                ApiResult.Failure(null, code, error, errorBody)
            }
        } else {
            code = res.code()
            errorBody = JSONObject(res.errorBody()?.string())
            error = errorBody.getString("error")
            ApiResult.Failure(null, code, error, errorBody)
        }
    } catch (e: Exception) {
        return ApiResult.Failure(
            throwable = e,
            responseCode = code,
            message = error,
            errorJsonObj = errorBody
        )
    }
}
