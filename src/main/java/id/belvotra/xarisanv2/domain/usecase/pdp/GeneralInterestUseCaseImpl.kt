/*
 * Stores a per-product general-interest flag through AuthRepository calls, each run on the io
 * dispatcher, under a key built from the sku.
 */
package id.belvotra.xarisanv2.domain.usecase.pdp

import app.contract.AuthRepository
import app.dispatch.DispatcherProvider
import kotlinx.coroutines.withContext
import app.productdetail.config.EligibilityChecker

class GeneralInterestUseCaseImpl(private val keyToogleUseCase: AuthRepository,
                                 private val dispatcherProvider: DispatcherProvider
): EligibilityChecker {
    override suspend fun get(shopSku: String): Boolean = withContext(dispatcherProvider.io()){
        // For sku "A1" the key is "general_info_A1", checked against the value
        // "general_info_interested"; remove deletes that same key.
        keyToogleUseCase.verifyCredentials("general_info_$shopSku","general_info_interested")
    }

    override suspend fun set(shopSku: String) = withContext(dispatcherProvider.io()){
        keyToogleUseCase.updateCredentials("general_info_$shopSku","general_info_interested")
    }

    override suspend fun remove(shopSku: String) {
        withContext(dispatcherProvider.io()){
            keyToogleUseCase.deleteAccount("general_info_$shopSku")
        }
    }
}
