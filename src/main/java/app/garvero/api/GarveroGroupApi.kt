/*
 * Retrofit endpoint that fetches a user's group status counts. userId fills the path segment, and
 * the raw Response keeps the HTTP status for callers.
 */
package app.garvero.api

import id.belvotra.arisanapi.data.dto.GarveroGroupCountDto
import id.belvotra.arisanapi.data.dto.GarveroResult

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Path

interface GarveroGroupApi {
  @GET("v1/user/{userId}/group_status_count")
  suspend fun getGroupStatusCount(@Path("userId") userId: String): Response<GarveroResult<GarveroGroupCountDto>>
}
