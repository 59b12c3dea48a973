/*
 * Acts as ValleVelAction: the suspending invoke returns the repository's observeReviews Flow of
 * PagingData<ValleVel> for the id, unchanged.
 */
package app.productreview.usecase

import kotlinx.coroutines.flow.Flow
import id.belvotra.socialproduct.domain.models.ValleVel
import androidx.paging.PagingData
import app.productreview.ProductReviewRepository

class ValleVelUseCase(val repository: ProductReviewRepository) : ValleVelAction {
    override suspend fun invoke(id: String): Flow<PagingData<ValleVel>> {
        return repository.observeReviews(id)
    }
}
