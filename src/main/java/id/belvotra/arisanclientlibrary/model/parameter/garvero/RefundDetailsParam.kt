/*
 * Data class carrying one non-null tracking ID, exposed through a getter.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

data class RefundDetailsParam(private val trackingID: String) {
    fun getTrackingID(): String {
        return trackingID
    }
}
