/*
 * Carries a nullable tracking ID as a request parameter, with equals, hashCode and toString built
 * on that one field.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class TrackingDetailsParam {
    private var trackingID: String? = null

    override fun toString(): String {
        return "TrackingDetailsParam(trackingID=$trackingID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingDetailsParam) return false
        // The preceding is-check rules out null, so the !! that follows never throws.
        val that = other as TrackingDetailsParam?
        if (trackingID != that!!.trackingID) return false
        return true
    }

    /**
     * A null trackingID hashes to 0, consistent with equals accepting two nulls.
     */
    override fun hashCode(): Int {
        return trackingID?.hashCode() ?: 0
    }
}
