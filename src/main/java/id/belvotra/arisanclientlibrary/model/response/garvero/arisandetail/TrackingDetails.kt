/*
 * Groups shipment tracking for an order, holding its order and waybill numbers, the shipping
 * channel and a list of activity entries, each null when absent.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class TrackingDetails(
    @SerializedName("order_number")
    private val orderNumber: String? = null,
    @SerializedName("waybill_number")
    private val waybillNumber: String? = null,
    @SerializedName("shipping_channel")
    private val shippingChannel: String? = null,
    private val activities: List<TrackingDetailsActivity>? = null
)
