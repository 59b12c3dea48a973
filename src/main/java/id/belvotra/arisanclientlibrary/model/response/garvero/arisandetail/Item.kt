/*
 * Describes one entry of NextSequence.items, and SerializedName maps its snake_case keys; only
 * trackingList may be null.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("allow_complaint")
    private val allowComplaint: Boolean,
    private val name: String,
    private val sku: String,
    @SerializedName("tracking_code")
    private val trackingCode: String,
    @SerializedName("tracking_list")
    private val trackingList: TrackingList?
)
