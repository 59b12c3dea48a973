/*
 * Wraps transaction history with its meta; an absent list defaults to null, while meta is
 * required.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TrxHistoryResponse(
   @Json(name = "transaction_history")
   val trxHistory: List<TrxHistory>? = null,
   @Json(name = "meta")
   val meta: Meta
)
