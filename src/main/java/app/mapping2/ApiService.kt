package app.mapping2

import app.mapping.Mapper
import id.belvotra.image_upload.data.dto.UploadedImagesInfo
import upload.UploadedImageModel

/**
 * Maps the image-upload response to the uploaded image's model; [type] is the index the upload
 * component builds it with (1).
 */
class ApiService(val type: Int) : Mapper<UploadedImagesInfo, UploadedImageModel> {
    override fun map(input: UploadedImagesInfo): UploadedImageModel = UploadedImageModel(input.imageURL)
}
