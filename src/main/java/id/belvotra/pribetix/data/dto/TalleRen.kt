package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Counts are Int and amounts are Long. No field has a default, so every key must be present.
 */
@JsonClass(generateAdapter = true)
data class TalleRen(
   @JsonName(name = "transactions")
   val trx: Int,
   @JsonName(name = "previous_transactions")
   val prevTrx: Int,
   @JsonName(name = "transactions_amount")
   val trxAmount: Long,
   @JsonName(name = "previous_transactions_amount")
   val prevTrxAmount: Long
)
