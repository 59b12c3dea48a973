package id.belvotra.arisanclientlibrary.model.response.garvero.sksdinfo

import com.google.gson.annotations.SerializedName

/**
 * This Sequence is the sksdinfo one from the same package, not garvero.sequence.Sequence.
 */
class ResultSksdInfo(
    @SerializedName("is_sksd")
    private val isSksd: Boolean?,

    private val sequences: List<Sequence>?,

    @SerializedName("sksd_info")
    private val sksdInfo: SksdInfo?
)
