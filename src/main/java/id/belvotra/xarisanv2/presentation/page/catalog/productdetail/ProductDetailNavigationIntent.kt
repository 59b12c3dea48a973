/*
 * Lists the kinds of navigation a product detail page may serve.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productdetail

enum class ProductDetailNavigationIntent {
    INPUT_GARVERO_PRODUCT,
    SEE_PRODUCT_DETAIL,
    NOT_DEFINED,
}
