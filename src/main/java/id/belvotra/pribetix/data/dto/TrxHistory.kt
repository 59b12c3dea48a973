/*
 * Describes one transaction record with its id, type, amount, reference id, description and time,
 * each bound to its own JSON key.
 */
package id.belvotra.pribetix.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrxHistory(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "reference_id")
    val referenceId: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "transaction_time")
    val trxTime: Long,
)
