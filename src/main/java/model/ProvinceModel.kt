/*
 * An id-and-name pair for a province; toString prints both.
 */
package model

data class ProvinceModel(
    val id: String,
    val name: String
){
    override fun toString(): String {
        return "ProvinceModel(id=$id, name=$name)"
    }
}
