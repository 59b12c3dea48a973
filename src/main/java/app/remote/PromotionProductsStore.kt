/*
 * Adapts PromotionProductsRepositoryImpl to StateRepository. load fetches the products of one
 * promotion period, and state exposes the repository's product StateFlow. The three reminder
 * callbacks rewrite that list through mutableProducts. Each callback maps every item but changes
 * only those whose sku matches the payload and whose period matches the repository's
 * currentPeriod, so a payload for another period leaves the list as it was.
 */
package app.remote

import app.mapping.ApiResult
import id.belvotra.product_highlight_api.data.repository.promotion.PromotionProductsRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import ixvivo.IxviVoPayload
import products.ProductsPagedPayloadUiModel
import products.ProductsUiModel.ProductsItemUiModel

/** Repository Adapter: Promotion Products */
internal class PromotionProductsStore(
    val repository: PromotionProductsRepositoryImpl
) : StateRepository {

    val products: StateFlow<List<ProductsItemUiModel>> = repository.promotionProducts

    override suspend fun load(promotionPeriod: String): ApiResult<ProductsPagedPayloadUiModel> {
        return repository.getProductsByPromotionPeriod(promotionPeriod)
    }

    /**
     * Returns the repository's hasNextPage flag unchanged.
     */
    override fun isLoaded(): Boolean = repository.hasNextPage
    override fun state(): StateFlow<List<ProductsItemUiModel>> = products

    /**
     * Sets the matching product to not reminded and clears its loading flag.
     */
    override fun register(value: IxviVoPayload) {
        val products = repository.promotionProducts.value.map { product ->
            if (product.sku == value.sku && repository.currentPeriod == value.promotionPeriod.id) {
                product.copy(
                    isReminderInLoadingState = false,
                    isReminder = false
                )
            } else {
                product
            }
        }
        // If no item matches, the mapped list equals the old one, and StateFlow compares by
        // equality, so it emits nothing to collectors.
        repository.mutableProducts.value = products
    }

    /**
     * Sets only the loading flag and leaves isReminder unchanged until register or remove sets it.
     */
    override fun unregister(value: IxviVoPayload) {
        val products = repository.promotionProducts.value.map { product ->
            if (product.sku == value.sku && repository.currentPeriod == value.promotionPeriod.id) {
                product.copy(
                    isReminderInLoadingState = true
                )
            } else {
                product
            }
        }
        repository.mutableProducts.value = products
    }

    /**
     * Sets the matching product to reminded and clears its loading flag.
     */
    override fun remove(value: IxviVoPayload) {
        val products = repository.promotionProducts.value.map { product ->
            if (product.sku == value.sku && repository.currentPeriod == value.promotionPeriod.id) {
                product.copy(
                    isReminderInLoadingState = false,
                    isReminder = true
                )
            } else {
                product
            }
        }
        repository.mutableProducts.value = products
    }
}
