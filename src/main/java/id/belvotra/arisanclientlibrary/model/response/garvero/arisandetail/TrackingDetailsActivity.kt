/*
 * One tracking event with its activity text, timestamp string and shipping channel, each null when
 * missing.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import com.google.gson.annotations.SerializedName

data class TrackingDetailsActivity(
    private val activity: String? = null,
    private val timestamp: String? = null,
    @SerializedName("shipping_channel")
    private val shippingChannel: String? = null
)
