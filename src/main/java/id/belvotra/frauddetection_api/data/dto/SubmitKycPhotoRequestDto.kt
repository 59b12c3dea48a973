/*
 * JSON body with optional selfie_image and ktp_image strings, each defaulting to null when absent
 * from the input.
 */
package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SubmitKycPhotoRequestDto(
    @Json(name = "selfie_image")
    val selfieImage: String? = null,
    @Json(name = "ktp_image")
    val ktpImage: String? = null,
)
