/*
 * Describes one ordered item: SKU, name, image, price as a whole number, and a dropship flag.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

class Item {
    private var dropship: Boolean? = null
    private var image: String? = null
    private var name: String? = null
    private var price: Long? = null
    private var sku: String? = null
}
