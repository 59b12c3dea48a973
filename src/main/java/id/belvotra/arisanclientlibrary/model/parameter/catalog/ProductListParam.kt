/*
 * Holds a category id, page number and member number for listing products.
 */
package id.belvotra.arisanclientlibrary.model.parameter.catalog

data class ProductListParam(
    private val categoryId: Int,
    private val page: Int,
    private val member: Int
)
