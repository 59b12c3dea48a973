package id.belvotra.frauddetection_api.data.dto

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.util2.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing key gives null. The JSON adapters rely on these
 * defaults when they build an instance from a partial object.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class VerificationStatusDto(
    @JsonName(name = "financial_check")
    val financialCheck: FinancialCheck? = null,
    @JsonName(name = "fraud_check")
    val fraudCheck: FraudCheck? = null,
    @JsonName(name = "id_check")
    val idCheck: IdCheck? = null
) : Parcelable {
    /**
     * The three nested checks share one shape. Each is keyed by its own name on the parent.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FinancialCheck(
        @JsonName(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @JsonName(name = "status")
        val status: String? = null
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class FraudCheck(
        @JsonName(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @JsonName(name = "status")
        val status: String? = null
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class IdCheck(
        @JsonName(name = "new_upload_allowed")
        val isNewUploadAllowed: Boolean? = null,
        @JsonName(name = "status")
        val status: String? = null
    ) : Parcelable
}
