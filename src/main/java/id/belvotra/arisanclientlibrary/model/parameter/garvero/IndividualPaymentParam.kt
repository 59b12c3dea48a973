/*
 * Wraps a nullable group ID as a request parameter, comparing and hashing it and printing it in
 * toString.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class IndividualPaymentParam {
    private var groupId: String? = null

    override fun toString(): String {
        return "IndividualPaymentParam(groupId=$groupId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndividualPaymentParam) return false
        // The is-check above already returns false for null, so the !! on that below cannot throw
        // here.
        val that = other as IndividualPaymentParam?
        if (groupId != that!!.groupId) return false
        return true
    }

    /**
     * Only groupId decides equality and hash; a null groupId hashes to 0.
     */
    override fun hashCode(): Int {
        return groupId?.hashCode() ?: 0
    }
}
