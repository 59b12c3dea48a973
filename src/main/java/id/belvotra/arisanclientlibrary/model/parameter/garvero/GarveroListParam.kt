/*
 * Holds one page number as a request parameter, with equality, hash and text form all taken from
 * page alone.
 */
package id.belvotra.arisanclientlibrary.model.parameter.garvero

class GarveroListParam {
    private var page = 0

    override fun toString(): String {
        return "GarveroListParam(page=$page)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarveroListParam) return false
        val that = other as GarveroListParam?
        if (page != that!!.page) return false
        return true
    }

    override fun hashCode(): Int {
        // Page 3 hashes to 3.
        return page
    }
}
