/*
 * An id-and-name pair for a city; toString prints both.
 */
package model

data class CityModel(
    val id: String,
    val name: String
){
    override fun toString(): String {
        return "CityModel(id=$id, name=$name)"
    }
}
