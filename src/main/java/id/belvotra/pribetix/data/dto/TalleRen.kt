/*
 * Holds current and previous transaction counts and amounts, mapped by Moshi from snake_case JSON
 * keys to shorter property names.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TalleRen(
   @Json(name = "transactions")
   val trx: Int,
   @Json(name = "previous_transactions")
   val prevTrx: Int,
   @Json(name = "transactions_amount")
   val trxAmount: Long,
   @Json(name = "previous_transactions_amount")
   val prevTrxAmount: Long
)
