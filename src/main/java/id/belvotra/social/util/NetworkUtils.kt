/*
 * Networking helpers. createRetrofit builds Retrofit with a Moshi that holds the project's
 * adapters plus Kotlin-reflection and JSON-string factories. safeApiCall turns a Retrofit call
 * into an ApiResult so that no exception escapes except coroutine cancellation.
 */
package id.belvotra.social.util

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import id.belvotra.network.backendUrl
import id.belvotra.toolkit.extension.moshi.addAdapters
import app.util3.JsonStringAdapterFactory
import okhttp3.OkHttpClient
import app.mapping.ApiResult
import retrofit2.Response
import retrofit2.Retrofit
import kotlin.coroutines.cancellation.CancellationException
import app.json.converter.MoshiConverterFactory

 fun createRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {

    val moshi = Moshi.Builder().apply {
        // Moshi consults factories in the order they are added, so these adapters take precedence
        // over the reflection factory.
        addAdapters()
        add(KotlinJsonAdapterFactory())
        add(JsonStringAdapterFactory())
    }.build()
    return Retrofit.Builder()
        .baseUrl(backendUrl(baseUrl))
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}

suspend fun <T> safeApiCall(
    apiCall: suspend () -> Response<T>
): ApiResult<T> {
    return try {
        val response = apiCall.invoke()
        if (response.isSuccessful) {
            // A successful response with no body, such as HTTP 204, becomes Success holding an
            // empty string cast to T. On failure, the error body text is preferred over the HTTP
            // status message.
            if (response.body() != null)
                ApiResult.Success(
                    response.body()!!
                )
            else ApiResult.Success("" as T)
        } else
            ApiResult.Failure(
                responseCode = response.raw().code,
                message = response.errorBody()?.string() ?: response.raw().message
            )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops. Every other exception becomes a
        // Failure carrying the throwable.
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(
            throwable = e
        )
    }
}
