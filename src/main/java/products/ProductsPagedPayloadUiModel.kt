/*
 * Pairs one page of products with a first-load flag.
 */
package products

data class ProductsPagedPayloadUiModel(
    val products: ProductsUiModel,
    val isFirstLoad: Boolean
)
