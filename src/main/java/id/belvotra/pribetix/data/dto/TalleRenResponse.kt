package id.belvotra.pribetix.data.dto

import app.util2.JsonName
import com.squareup.moshi.JsonClass

/**
 * The nested summary comes from the transaction_summary key and is required.
 */
@JsonClass(generateAdapter = true)
internal data class TalleRenResponse(
    @JsonName(name = "transaction_summary")
    val talleRen: TalleRen
)
