package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * "transaction_history" may be absent or null; "meta" must be present.
 */
@JsonClass(generateAdapter = true)
data class TrxHistoryResponse(
   @JsonName(name = "transaction_history")
   val trxHistory: List<TrxHistory>? = null,
   @JsonName(name = "meta")
   val meta: Meta
)
