/*
 * Holds the SKU code and member number for one product request.
 */
package id.belvotra.arisanclientlibrary.model.parameter.catalog

data class ProductDetailParam(
    private val skuCode: String,
    private val member: Int
)
