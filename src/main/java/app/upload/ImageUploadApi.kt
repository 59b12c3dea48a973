/*
 * Retrofit interface posting one multipart image part to v1/upload/images/, in suspending Response
 * form and in Call form.
 */
package app.upload

import id.belvotra.image_upload.data.dto.UploadedImagesInfo
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageUploadApi {
    @Multipart
    @POST("v1/upload/images/")
    suspend fun uploadImage(@Part file: MultipartBody.Part): Response<UploadedImagesInfo>

    /**
     * Same endpoint as uploadImage, but the returned Call must be executed or enqueued before
     * anything is sent.
     */
    @Multipart
    @POST("v1/upload/images/")
    fun uploadImageCall(@Part file: MultipartBody.Part): Call<UploadedImagesInfo>
}
