package id.belvotra.arisanclientlibrary.model.parameter.garvero

class GarveroDetailParam {
    private var groupId: String? = null

    override fun toString(): String {
        return "GarveroDetailParam(groupId=$groupId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarveroDetailParam) return false
        val that = other as GarveroDetailParam?
        if (groupId != that!!.groupId) return false
        return true
    }

    /**
     * Returns 0 while groupId is null, as equals treats two null groupIds
     * as equal.
     */
    override fun hashCode(): Int {
        return groupId?.hashCode() ?: 0
    }
}
