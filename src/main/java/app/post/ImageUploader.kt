package app.post

import app.mapping.ApiResult
import id.belvotra.socialproduct.domain.model.ImagePreview
import upload.UploadedImageModel

/** Uploads one previewed image; ImagePreviewUploader is the app's implementation. */
interface ImageUploader {
    suspend fun uploadImage(preview: ImagePreview): ApiResult<UploadedImageModel>
}
