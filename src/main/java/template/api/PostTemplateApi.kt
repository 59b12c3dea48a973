/*
 * Declares the post-template calls as suspending Retrofit methods. Templates are created and
 * listed on one collection path and updated by id. Placeholders are published and read by
 * reference id. Every call returns the raw Response, so callers must check success themselves.
 */
package template.api

import id.belvotra.autopost.data.dtos.CreatePostTemplateRequestDto
import id.belvotra.autopost.data.dtos.CreatePostTemplateResultDto
import id.belvotra.autopost.data.dtos.PostTemplatePlaceholderDto
import id.belvotra.autopost.data.dtos.PostTemplateResultDto
import id.belvotra.autopost.data.dtos.PublishPlaceholderRequestDto
import id.belvotra.autopost.data.dtos.UpdatePostTemplateRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PostTemplateApi {

    @POST("v1/templates/post")
    suspend fun createTemplate(
        @Body createPostTemplateRequestDto: CreatePostTemplateRequestDto
    ): Response<CreatePostTemplateResultDto>

    /**
     * The id fills the path and the request DTO is the body. Response<Unit> means only the status
     * code matters to callers.
     */
    @PUT("v1/templates/post/{post_template_id}")
    suspend fun updateTemplate(
        @Path("post_template_id") postTemplateId: String,
        @Body updatePostTemplateRequestDto: UpdatePostTemplateRequestDto
    ) : Response<Unit>

    /**
     * This uses the same path as getPlaceholder, but POST sends a body, while the GET takes an
     * event query instead.
     */
    @POST("v1/placeholders/{reference_id}")
    suspend fun publishPlaceholder(
        @Path("reference_id") referenceId: String,
        @Body body: PublishPlaceholderRequestDto
    ): Response<Unit>

    /**
     * The event value is sent as a query parameter alongside the reference id in the path.
     */
    @GET("v1/placeholders/{reference_id}")
    suspend fun getPlaceholder(
        @Path("reference_id") referenceId: String,
        @Query("event") event: String
    ): Response<PostTemplatePlaceholderDto>

    /**
     * This list call shares its path with createTemplate and differs only by using GET with the
     * event query.
     */
    @GET("v1/templates/post")
    suspend fun getTemplates(
        @Query("event") event: String,
    ): Response<PostTemplateResultDto>
}
