/*
 * Moshi-serialisable holder for one mandatory, mutable imageURL string.
 */
package id.belvotra.image_upload.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadedImagesInfo(var imageURL: String)
