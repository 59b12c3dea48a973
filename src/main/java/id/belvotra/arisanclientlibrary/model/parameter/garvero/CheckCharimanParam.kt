package id.belvotra.arisanclientlibrary.model.parameter.garvero

class CheckCharimanParam {
    private var phoneNumber: String? = null

    override fun toString(): String {
        return "CheckCharimanParam(phoneNumber=$phoneNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckCharimanParam) return false
        val that = other as CheckCharimanParam?
        if (phoneNumber != that!!.phoneNumber) return false
        return true
    }

    /**
     * Uses the phoneNumber hash, or 0 when phoneNumber is null, so that equal instances
     * (including two null numbers) share a hash.
     */
    override fun hashCode(): Int {
        return phoneNumber?.hashCode() ?: 0
    }
}
