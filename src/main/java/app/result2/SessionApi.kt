package app.result2

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Requests the bridge session of a user.
 */
interface SessionApi {
    /**
     * userId fills the path segment. The body is untyped, so callers receive Response<Any?>.
     */
    @POST("v1/bridge/session/{userId}")
    suspend fun fetchSession(
        @Path("userId") userId:String
    ): Response<Any?>
}
