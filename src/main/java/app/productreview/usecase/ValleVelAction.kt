package app.productreview.usecase

import androidx.paging.PagingData
import id.belvotra.socialproduct.domain.models.ValleVel
import kotlinx.coroutines.flow.Flow

/** Pages through a product's gallery reviews; ValleVelUseCase is the app's implementation. */
interface ValleVelAction {
    suspend operator fun invoke(sku: String): Flow<PagingData<ValleVel>>
}
