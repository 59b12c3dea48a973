package id.belvotra.arisanclientlibrary.model.parameter.garvero

class OrderListParam {
    private var group: String? = null

    override fun toString(): String {
        return "OrderListParam(group=$group)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderListParam) return false
        val that = other as OrderListParam?
        if (group != that!!.group) return false
        return true
    }

    /**
     * A null group hashes to 0, consistent with equals, which compares
     * nulls without error.
     */
    override fun hashCode(): Int {
        return group?.hashCode() ?: 0
    }
}
