package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

import k9.b_2

/**
 * trackingList is the only optional field, so an item may lack it.
 */
data class Item(
    @b_2("allow_complaint")
    private val allowComplaint: Boolean,
    private val name: String,
    private val sku: String,
    @b_2("tracking_code")
    private val trackingCode: String,
    @b_2("tracking_list")
    private val trackingList: TrackingList?
)
