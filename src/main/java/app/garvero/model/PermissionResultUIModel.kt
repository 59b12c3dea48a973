/*
 * Holds a permission request result, and its equality and hashing compare array contents rather
 * than array identity.
 */
package app.garvero.model

data class PermissionResultUIModel(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
) {

    /**
     * Arrays compare by reference in a generated equals, so two results with equal contents would
     * otherwise differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects null and other types.
        if (javaClass != other?.javaClass) return false

        other as PermissionResultUIModel

        if (requestCode != other.requestCode) return false
        if (!permissions.contentEquals(other.permissions)) return false
        if (!grantResults.contentEquals(other.grantResults)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestCode
        result = 31 * result + permissions.contentHashCode()
        result = 31 * result + grantResults.contentHashCode()
        return result
    }
}
