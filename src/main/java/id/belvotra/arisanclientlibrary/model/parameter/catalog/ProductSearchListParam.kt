/*
 * Holds a page number, member number and search keyword for a product search.
 */
package id.belvotra.arisanclientlibrary.model.parameter.catalog

data class ProductSearchListParam(
    private val page: Int,
    private val member: Int,
    private val keyword: String
)
