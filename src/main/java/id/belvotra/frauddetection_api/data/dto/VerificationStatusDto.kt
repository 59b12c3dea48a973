/*
 * Models the verification status response as three checks (financial, fraud and ID), each holding
 * an upload flag and a status string. Every field defaults to null, so a missing key or a missing
 * check leaves null instead of failing. All four classes are Parcelable so they can pass between
 * Android components.
 */
package id.belvotra.frauddetection_api.data.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VerificationStatusDto(
    @Json(name = "financial_check")
    val financialCheck: FinancialCheck? = null,
    @Json(name = "fraud_check")
    val fraudCheck: FraudCheck? = null,
    @Json(name = "id_check")
    val idCheck: IdCheck? = null
) : Parcelable {
    /**
     * The three nested check classes use the same two fields and JSON keys. Moshi finds each one's
     * adapter by joining the outer and inner class names with an underscore.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FinancialCheck(
        @Json(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @Json(name = "status")
        val status: String? = null
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FraudCheck(
        @Json(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @Json(name = "status")
        val status: String? = null
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class IdCheck(
        @Json(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @Json(name = "status")
        val status: String? = null
    ) : Parcelable
}
