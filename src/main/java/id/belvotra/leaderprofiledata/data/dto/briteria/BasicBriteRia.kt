/*
 * Pairs a BriteRia with a displayTypeIdentifier that defaults to an empty string, and Moshi reads
 * and writes it as JSON. Equality and hashing both rest on the identifier alone.
 */
package id.belvotra.leaderprofiledata.data.dto.briteria

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BasicBriteRia(
    val displayTypeIdentifier: String = "",
    val briteRia: BriteRia
) {
    /**
     * Equality looks only at displayTypeIdentifier; two values with different briteRia still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BasicBriteRia
        if (displayTypeIdentifier != other.displayTypeIdentifier) return false
        return true
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return displayTypeIdentifier.hashCode()
    }
}
