/*
 * Sends a multipart image part through ImageUploadApi and turns the response into an
 * UploadedImageModel. The upload call is handed, unexecuted, as a lambda to
 * safeApiCallWithConverter, together with the mapper. The ApiResult it produces is returned
 * unchanged.
 */
package id.belvotra.image_upload.data.repository

import id.belvotra.image_upload.data.dto.UploadedImagesInfo
import id.belvotra.network.safeApiCallWithConverter
import app.mapping.ApiResult
import app.mapping.Mapper
import okhttp3.MultipartBody
import app.recommendation.RecommendationApi
import app.upload.ImageUploadApi
import upload.UploadedImageModel

class ImageUploadRepositoryImpl(private val imageUploadService: ImageUploadApi,
private val mapperImageUpload: Mapper<UploadedImagesInfo, UploadedImageModel>
): RecommendationApi {
    override suspend fun fetchRecommendation(image: MultipartBody.Part): ApiResult<UploadedImageModel> {
        // The mapper converts UploadedImagesInfo to UploadedImageModel, and the lambda defers the
        // network call to the helper.
        return safeApiCallWithConverter(mapperImageUpload) {
            imageUploadService.uploadImage(image)
        }
    }
}
