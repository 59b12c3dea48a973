/*
 * Three nullable strings, one per image size, read from the keys large, normal and small.
 */
package id.belvotra.arisanclientlibrary.model.response.catalog.productdetail

class ImageList(
    private val large: String?,
    private val normal: String?,
    private val small: String?
)
