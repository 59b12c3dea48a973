/*
 * Declares Retrofit suspend calls for reactions on content, addressed by its parent id. One
 * reports the content with a request body. The other two like and unlike it with POST and DELETE
 * on the same like path. Each returns the raw Response, so the caller checks the status itself.
 */
package app.api2

import id.belvotra.socialproduct.data.dto.reaction.ReportPostRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface ReactionService {
    @PUT("v1/reaction/{content_parent_id}/report")
    suspend fun reportPost(
        @Path("content_parent_id") contentParentId: String?,
        @Body reportPostRequest: ReportPostRequest?
    ): Response<Unit>


    @POST("v1/reaction/{content_parent_id}/like")
    suspend fun like(
        @Path("content_parent_id") contentParentId: String?,
    ): Response<Unit>

    @DELETE("v1/reaction/{content_parent_id}/like")
    suspend fun unlike(
        @Path("content_parent_id") contentParentId: String?,
    ): Response<Unit>
}
