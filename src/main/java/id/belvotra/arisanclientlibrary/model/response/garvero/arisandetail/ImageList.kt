/*
 * Holds three required strings keyed large, normal and small.
 */
package id.belvotra.arisanclientlibrary.model.response.garvero.arisandetail

data class ImageList(
    private val large: String,
    private val normal: String,
    private val small: String
)
