/*
 * Value holder for a type and partner pair. Its equals, hashCode and toString all depend on both
 * fields, so equal instances also hash alike.
 */
package app.params

class BelvotraSdkParams(
    val type: String,
    val partner: String
) {
    override fun toString(): String {
        return "BelvotraSDKParams(" +
                "type=$type, " +
                "partner=$partner" +
                ")"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BelvotraSdkParams) return false
        if (type != o.type) return false
        if (partner != o.partner) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: type "a" (hash 97) and partner "b" (hash 98) give 31 * 97 + 98 = 3105; larger
        // results wrap on Int overflow.
        var result = type.hashCode()
        result = 31 * result + partner.hashCode()
        return result
    }
}
