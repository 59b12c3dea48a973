package app.upload2

import app.mapping.ApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.recommendation.RecommendationApi as ImageUploadRepository
import upload.UploadedImageModel
import java.io.File

/**
 * Uploads a profile picture through the image upload repository: [file] (the compressed copy) is
 * sent as the multipart field "file" with [type] as its content type, under the file name of the
 * picked image's path [name] (the file's own name when there is none). A null or unparseable type
 * leaves the body without a media type.
 */
class UploadImageUseCase(
    private val imageUploadRepository: ImageUploadRepository
) : UploadService {
    override suspend fun upload(type: String?, file: File, name: String?): ApiResult<UploadedImageModel> {
        val image = MultipartBody.Part.createFormData(
            "file", name?.let { File(it).name } ?: file.name,
            file.asRequestBody(type?.toMediaTypeOrNull())
        )
        return imageUploadRepository.fetchRecommendation(image)
    }
}
