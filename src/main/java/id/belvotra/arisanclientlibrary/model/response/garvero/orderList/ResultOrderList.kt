/*
 * Pairs the order list's Data payload with its Meta status at the top level.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

class ResultOrderList {
    private var data: Data? = null
    private var meta: Meta? = null
}
