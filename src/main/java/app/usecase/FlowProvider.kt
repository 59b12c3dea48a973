/*
 * Exposes, through invoke, a paged Flow of ZalvatroRequest items.
 */
package app.usecase

import androidx.paging.PagingData
import app.syvator.ZalvatroRequest
import kotlinx.coroutines.flow.Flow

interface FlowProvider {
    operator fun invoke(): Flow<PagingData<ZalvatroRequest>>
}
