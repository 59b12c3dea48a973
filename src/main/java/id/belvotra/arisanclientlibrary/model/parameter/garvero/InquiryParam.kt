/*
 * Carries a nullable belvotraCode as a request parameter; equals, hashCode and toString each read
 * only that field.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class InquiryParam {
    private var belvotraCode: String? = null

    override fun toString(): String {
        return "InquiryParam(belvotraCode=$belvotraCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InquiryParam) return false
        // The is-check above rules out null, so that is never null when it is dereferenced next.
        val that = other as InquiryParam?
        if (belvotraCode != that!!.belvotraCode) return false
        return true
    }

    /**
     * A null belvotraCode hashes to 0, consistent with equals, which tolerates null codes.
     */
    override fun hashCode(): Int {
        return belvotraCode?.hashCode() ?: 0
    }
}
