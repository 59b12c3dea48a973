/*
 * Wraps a single chairman Data record read from the key data.
 */
package id.belvotra.arisanclientlibrary.model.response.chairman

class ResultChairmanInfo {
    private var data: Data? = null
}
