/*
 * Builds a new ProductGalleryApi on each get() call. It combines the provided OkHttpClient with a
 * fixed base URL, then logs the created service through ViewUtils before returning it.
 */
package app.inject

import dagger.internal.Factory
import app.logging.ViewUtils
import javax.inject.Provider
import discussion.api.ProductGalleryApi
import id.belvotra.network.createRetrofit
import okhttp3.OkHttpClient

class SocialProductServiceProvider(
    private val okHttpClient: Provider<OkHttpClient>
):Factory<ProductGalleryApi> {

    override fun get(): ProductGalleryApi {
        val token = okHttpClient.get()
        val baseUrl = "https://api.catalog.example/catalog_service_goid/"

        return createRetrofit(baseUrl, token)
            .create(ProductGalleryApi::class.java)
            .apply { ViewUtils.logService(this) }
    }
}
