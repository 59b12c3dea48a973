package id.belvotra.mapantokoapi.data.repository

import id.belvotra.network.safeApiCallWithConverter
import loaders.Loader
import app.di.providers4.SegmentationMapper
import app.segmentation.BelvotraTokoSegmentationApi

class BelvotraTokoApiRepositoryImpl(
    private val apiService: BelvotraTokoSegmentationApi,
    private val belvotraTokoSegmentMapper: SegmentationMapper
): Loader {
    /**
     * Segmentation is always requested for the fixed "groceries" service, and the response goes
     * through belvotraTokoSegmentMapper.
     */
    override suspend fun load() = safeApiCallWithConverter(
        belvotraTokoSegmentMapper
    ) {
        apiService.checkSegmentation(service = "groceries")
    }

}
