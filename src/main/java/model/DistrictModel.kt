/*
 * An id-and-name pair for a district; toString prints both.
 */
package model

data class DistrictModel(
    val id: String,
    val name: String
){
    override fun toString(): String {
        return "DistrictModel(id=$id, name=$name)"
    }
}
