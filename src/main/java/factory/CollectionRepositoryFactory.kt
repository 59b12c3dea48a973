package factory

import app.auth.di.AuthComponent
import app.di.home.HomeComponent
import app.di2.StateRepository
import app.mapping.Mapper
import app.remoteconfig.RemoteConfigModule
import catalog.CollectionUiModel
import catalog.api.CatalogApi
import dagger.internal.Factory
import id.belvotra.catalogapi.data.dto.CatalogCollectionDto
import id.belvotra.catalogapi.data.repo.CollectionRepositoryImpl
import id.belvotra.catalogapi.domain.usecase.GetCatalogCollectionUseCaseImpl
import provider2.ApiServiceProvider
import retrofit2.Retrofit

/**
 * The catalog tab's collection use case: the catalog service on the auth client, its repository
 * over remote config, and the mapper to the list's ui models, built anew on each get().
 */
class CollectionRepositoryFactory(
    private val authComponent: AuthComponent,
    private val remoteConfigComponent: RemoteConfigModule.RemoteConfigComponent,
) : Factory<StateRepository> {

    override fun get(): StateRepository {
        val retrofit = ApiServiceProvider(HomeComponent.ConfigProvider(authComponent), 4).get() as Retrofit
        val repository = CollectionRepositoryImpl(
            retrofit.create(CatalogApi::class.java),
            remoteConfigComponent.remoteConfig()
        )
        return GetCatalogCollectionUseCaseImpl(repository, collectionMapper)
    }

    /** Absent fields become empty strings; the collections keep the order the service gives. */
    private val collectionMapper = Mapper<CatalogCollectionDto, List<CollectionUiModel>> { dto ->
        dto.result?.collections.orEmpty().map {
            CollectionUiModel(
                iconUrl = it.imageUrl.orEmpty(),
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                code = it.code.orEmpty(),
                shareableImage = it.shareableImage.orEmpty()
            )
        }
    }
}
