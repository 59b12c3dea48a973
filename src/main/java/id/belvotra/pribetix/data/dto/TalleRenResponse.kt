/*
 * Wraps the TalleRen summary that arrives under the transaction_summary key.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TalleRenResponse(
    @Json(name = "transaction_summary")
    val talleRen: TalleRen
)
