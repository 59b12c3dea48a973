package id.belvotra.arisanclientlibrary.model.parameter.garvero

class CheckAllowPaymentParam {
    private var groupId: String? = null

    override fun toString(): String {
        return "CheckAllowPaymentParam(groupId=$groupId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAllowPaymentParam) return false
        val that = other as CheckAllowPaymentParam?
        if (groupId != that!!.groupId) return false
        return true
    }

    /**
     * A null groupId hashes to 0, consistent with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        return groupId?.hashCode() ?: 0
    }
}
