package id.belvotra.frauddetection_api.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Either image key may be absent, and that field then stays null.
 */
@JsonClass(generateAdapter = true)
data class SubmitKycPhotoRequestDto(
    @JsonName("selfie_image")
    val selfieImage: String? = null,
    @JsonName("ktp_image")
    val ktpImage: String? = null,
)
