/*
 * Turns the repository's collection flow into ResourceState values on one LiveData, mapping
 * successful DTOs to UI models, and converts the banner config into a UI model. observeState
 * collects the whole flow through the inner CollectionEmitter before it returns. As a result, the
 * caller gets the LiveData only after Loading and the final state have been set.
 * collectionLiveData is shared by observeState and the emitter.
 */
package id.belvotra.catalogapi.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mapping.ApiResult
import app.mapping.Mapper
import catalog.CatalogBannerConfigUiModel
import catalog.CollectionUiModel
import catalog.ResourceState
import app.di2.StateRepository as GetCatalogCollectionUseCase
import catalog3.CatalogBannerSource
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto
import kotlinx.coroutines.flow.FlowCollector

class GetCatalogCollectionUseCaseImpl(
    private val repository: CatalogBannerSource,
    private val catalogMapper : Mapper<CatalogCollectionDto, List<CollectionUiModel>>
) : GetCatalogCollectionUseCase {

    /**
     * One instance lives as long as this object, so repeated observeState calls write into the
     * same LiveData.
     */
    private val collectionLiveData = MutableLiveData<ResourceState>()

    /**
     * Suspends until the repository flow completes.
     */
    override suspend fun observeState() : LiveData<ResourceState>{
        repository.getCollections()
            .collect(CollectionEmitter())
        return collectionLiveData
    }

    override fun getLocalSource(): CatalogBannerConfigUiModel {
        return repository.getBannerConfig().let {
            CatalogBannerConfigUiModel(it.bannerLink, it.callbackUrl)
        }
    }

    inner class CollectionEmitter : FlowCollector<ApiResult<CatalogCollectionDto>>{

        /**
         * LiveData.setValue requires the main thread, so the flow must be collected there.
         */
        override suspend fun emit(value: ApiResult<CatalogCollectionDto>) {
            when(value){
                is ApiResult.Loading -> collectionLiveData.setValue(ResourceState.Loading)
                is ApiResult.Success -> {
                    val collecton = catalogMapper.map(value.data)
                    collectionLiveData.setValue(ResourceState.Success(collecton))
                }
                is ApiResult.Failure ->
                    collectionLiveData.setValue(
                        ResourceState.Error(
                            value.throwable,
                            value.responseCode,
                            value.message
                        )
                    )
                else -> {}
            }
        }
    }

}
