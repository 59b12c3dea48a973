/*
 * Uploads a preview's compressed image as a multipart part named "file" through the repository and
 * returns its result, or a failure when no compressed image exists.
 */
package app.social

import app.mapping.ApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import id.belvotra.social2.presentation.createpost.ImagePreview
import app.recommendation.RecommendationApi as ImageUploadRepository
import upload.UploadedImageModel

class ImageUploadUseCase(
    private val imageUploadRepository: ImageUploadRepository
) : ImageUploader {
    override suspend fun uploadImage(imagePreview: ImagePreview): ApiResult<UploadedImageModel> {
        // The part takes the file's own name; a missing or unparsable content type gives a null
        // media type.
        imagePreview.compressedImage?.let { compressImage ->
            val uploadedProductPhotoRequest = MultipartBody.Part.createFormData(
                "file", compressImage.name,
                compressImage.asRequestBody(imagePreview.contentType?.toMediaTypeOrNull())
            )
            return imageUploadRepository.fetchRecommendation(uploadedProductPhotoRequest)
        }
        // Reached only when compressedImage is null, so no request is sent.
        return ApiResult.Failure(message = "Request data is null")
    }
}
