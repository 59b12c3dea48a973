/*
 * Keeps a per-product wishlist flag through the AuthRepository verify and update calls, each run
 * on the io dispatcher.
 */
package id.belvotra.xarisanv2.domain.usecase.pdp

import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import app.productdetail.config.AvailabilityChecker

class ProductWishlistUseCaseImpl(private val keyToggleUseCase: AuthRepository, private val dispatcherProvider: DispatcherProvider):
    AvailabilityChecker {
    override suspend fun get(shopSku: String): Boolean = withContext(dispatcherProvider.io()){
        // For sku "A1" the key is "wishlist_product_A1" with value "wishlist"; set writes the same
        // pair.
        keyToggleUseCase.verifyCredentials("wishlist_product_$shopSku","wishlist")
    }

    override suspend fun set(shopSku: String) = withContext(dispatcherProvider.io()){
        keyToggleUseCase.updateCredentials("wishlist_product_$shopSku","wishlist")
    }
}
