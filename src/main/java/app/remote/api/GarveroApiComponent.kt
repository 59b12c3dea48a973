package app.remote.api

import app.auth.di.AuthComponent
import app.catalog.remote.CatalogDataSource
import app.catalog.remote.CatalogDataSourceImpl
import app.mapping.Mapper
import app.mapping3.DtoMapper
import com.google.firebase.firestore.FirebaseFirestore
import core.ApplicationComponent
import id.belvotra.arisanapi.data.dto.mapanshop.BelvotraShopSkuFirestoreDto
import id.belvotra.arisanapi.data.repository.mapanshop.BelvotraShopFirestoreRepositoryImpl
import shop.ShopSku
import storage.StorageComponent

/**
 * The garvero API component, built once by ComponentProvider.provideGarveroApi on the storage,
 * auth and application components. The shop repository reads SKUs from Firestore on the
 * application's dispatchers; one instance is shared by every catalog data source.
 */
class GarveroApiComponent(
    @JvmField val storageComponent: StorageComponent,
    @JvmField val authComponent: AuthComponent,
    @JvmField val applicationComponent: ApplicationComponent,
) : GarveroApiProvider {

    private val shopRepository by lazy {
        @Suppress("UNCHECKED_CAST")
        BelvotraShopFirestoreRepositoryImpl(
            applicationComponent.dispatcherProvider(),
            FirebaseFirestore.getInstance(),
            // Kind 0 of DtoMapper maps a BelvotraShopSkuFirestoreDto to a ShopSku.
            DtoMapper(0) as Mapper<BelvotraShopSkuFirestoreDto, ShopSku>
        )
    }

    override fun belvotraShopRepository(): BelvotraShopFirestoreRepositoryImpl = shopRepository

    override fun catalogDataSource(): CatalogDataSource = CatalogDataSourceImpl(shopRepository)
}
