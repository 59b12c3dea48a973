/*
 * Carries the two ids for a KYC photo submission; both images are optional.
 */
package app.kyc

data class SubmitKycPhotoRequestModel(
    val belvotraId: String,
    val verificationRequestId: String,
    val selfieImage: String? = null,
    val ktpImage: String? = null
)
