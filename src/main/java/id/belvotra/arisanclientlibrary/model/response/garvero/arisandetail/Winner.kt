/*
 * Names the winning member and their sequence number, with an optional Product.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class Winner(
    @SerializedName("member_name")
    private val memberName: String,
    private val product: Product?,
    @SerializedName("sequence_num")
    private val sequenceNum: Int,
)
