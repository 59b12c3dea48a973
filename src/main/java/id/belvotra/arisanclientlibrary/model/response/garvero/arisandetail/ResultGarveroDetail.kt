/*
 * Top-level detail result that gathers the detail, bonus offset and winner objects with their has_
 * flags and a current date-time string; unannotated keys match field names.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class ResultGarveroDetail(
    @SerializedName("garvero_detail")
    private val garveroDetail: GarveroDetail?,
    @SerializedName("bonus_offset")
    private val bonusOffset: BonusOffset?,
    @SerializedName("current_datetime")
    private val currentDatetime: String?,
    @SerializedName("has_bonus_offset")
    private val hasBonusOffset: Boolean?,
    @SerializedName("has_winner")
    private val hasWinner: Boolean?,
    private val id: String?,
    private val winner: Winner?
)
