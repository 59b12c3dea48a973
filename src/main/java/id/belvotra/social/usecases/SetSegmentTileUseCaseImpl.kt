/*
 * Fetches tile segments and passes each key-value pair to the IntentErrorHandler's showMessage.
 */
package id.belvotra.social.usecases

import id.belvotra.menutile.data.repository.TileSegmentRepository
import app.intent.IntentErrorHandler
import app.mapping.ApiResult
import config.provider.ExperimentRefresher

internal class SetSegmentTileUseCaseImpl(private val segmentTileRepository: TileSegmentRepository, private val firebaseApi: IntentErrorHandler):
    ExperimentRefresher {

    /**
     * Loading and Failure make no calls, so only a Success result reaches showMessage.
     */
    override suspend fun invoke() {

        when(val result = segmentTileRepository.getSegments()){
            is ApiResult.Loading -> {

            }
            is ApiResult.Success -> {

                // Entries are passed one at a time, in the map's iteration order.
                result.data.entries.forEach {
                    firebaseApi.showMessage(it.key, it.value)
                }
            }
            is ApiResult.Failure -> {

            }
        }
    }

}
