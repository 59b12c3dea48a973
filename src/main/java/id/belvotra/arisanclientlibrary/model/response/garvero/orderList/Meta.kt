/*
 * Carries the response status: result code, message and an untyped error payload.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.orderList

class Meta {
    private var error: Any? = null
    private var message: String? = null
    private var rc: String? = null
}
