/*
 * Pairs a payout option with a rumpi id, serialized under the payout_option and rumpi_id keys.
 */
package id.belvotra.arisanclientlibrary.model.parameter.payout

import com.google.gson.annotations.SerializedName

data class UserPayoutChoiceParam(
    @field:SerializedName("payout_option") private var payoutOption: String = "",
    @field:SerializedName("rumpi_id") private var rumpiId: Long = 0
)
