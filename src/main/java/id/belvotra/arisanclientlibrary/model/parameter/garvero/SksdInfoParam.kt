/*
 * Holds a member count as a request parameter; equality, hash and text form all depend only on
 * member.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class SksdInfoParam {
    private var member = 0

    override fun toString(): String {
        return "SksdInfoParam(member=$member)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SksdInfoParam) return false
        val that = other as SksdInfoParam?
        if (member != that!!.member) return false
        return true
    }

    override fun hashCode(): Int {
        // Member 12 hashes to 12.
        return member
    }
}
