/*
 * Uses the same payout_option and rumpi_id keys as UserPayoutChoiceParam, with empty and zero
 * defaults.
 */
package id.belvotra.arisanclientlibrary.model.parameter.termcondition

import com.google.gson.annotations.SerializedName

data class TnCParam(
    @field:SerializedName("payout_option")  private var payoutOption: String = "",
    @field:SerializedName("rumpi_id")  private var rumpiId: Long = 0
)
