/*
 * Holds a city's id and name as read from JSON.
 */
package id.belvotra.arisanclientlibrary.model.response.location

class City {
    private var id: Long? = null
    private var name: String? = null
}
