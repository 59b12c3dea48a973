/*
 * Holds a start date string and a member count as a request parameter; equals, hashCode and
 * toString all use both fields.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class GenerateSequenceParam {
    private var startDate: String? = null
    private var member = 0

    override fun toString(): String {
        return "GenerateSequenceParam(startDate=$startDate, member=$member)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerateSequenceParam) return false
        val that = other as GenerateSequenceParam?
        if (startDate != that!!.startDate) return false
        if (member != that.member) return false
        return true
    }

    override fun hashCode(): Int {
        // Worked: a null startDate with member 5 gives 0 * 31 + 0 = 0, then 0 * 31 + 5 = 5.
        val PRIME = 31
        var result = 0
        // A null startDate contributes 0.
        result = result * PRIME + (startDate?.hashCode() ?: 0)
        result = result * PRIME + member
        return result
    }
}
