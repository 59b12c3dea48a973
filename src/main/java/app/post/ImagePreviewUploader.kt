/*
 * Uploads an image preview's compressed file as a multipart part named "file". When there is no
 * compressed file, it returns a failure result without sending any request.
 */
package app.post

import id.belvotra.socialproduct.domain.model.ImagePreview
import app.mapping.ApiResult
import app.recommendation.RecommendationApi
import upload.UploadedImageModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImagePreviewUploader(
    private val imageUploadRepository: RecommendationApi
) : ImageUploader {

    override suspend fun uploadImage(preview: ImagePreview): ApiResult<UploadedImageModel> {
        val requestFile: File = preview.compressedImage
            ?: return ApiResult.Failure(message = "Request file is null")

        // A null or unparsable content type leaves the request body with no media type.
        val requestBody = requestFile.asRequestBody(preview.contentType?.toMediaTypeOrNull())

        val img = MultipartBody.Part.createFormData("file", requestFile.name, requestBody)

        // The repository's result is returned unchanged.
        return imageUploadRepository.fetchRecommendation(img)
    }
}
