/*
 * Builds a product share caption. It fetches share info for a product, inserts the link into a
 * caption template from remote config, and returns the result with the template id and share
 * message. Loading and failure results pass through as new values of the same kind.
 */
package id.belvotra.xarisanv2.domain.usecase

import config.RemoteConfig
import app.mapping.ApiResult
import catalog4.ProductApi
import app.social.model.ProductShareModel
import app.di.providers2.ProfileRepository

class GetProductShareCaptionUseCaseImpl(
    private val productRepository: ProductApi,
    private val remoteConfig: RemoteConfig
) : ProfileRepository {
    override suspend fun fetchProfile(productId: String): ApiResult<ProductShareModel> {
        return when (val apiResult = productRepository.getShareInfo(productId)) {
            is ApiResult.Success -> {
                val share = apiResult.data
                val captionTemplate = remoteConfig.getString("txt_product_catalog_caption")
                // The link fills the placeholder, or goes above the template when it has none
                val caption = if (captionTemplate.contains("{product-link}")) {
                    // Every occurrence of the placeholder is replaced. For example, template "Get
                    // it: {product-link}" with url "u" gives "Get it: u", while a template without
                    // the placeholder gives "u", a blank line, then the template.
                    captionTemplate.replace("{product-link}", share.url)
                } else {
                    "${share.url}\n\n$captionTemplate"
                }
                ApiResult.Success(
                    ProductShareModel(
                        caption,
                        share.templateId,
                        share.shareMessage
                    )
                )
            }

            is ApiResult.Loading -> ApiResult.Loading()
            is ApiResult.Failure -> {
                ApiResult.Failure(
                    apiResult.throwable,
                    apiResult.responseCode,
                    apiResult.message,
                    apiResult.errorJsonObj
                )
            }
        }
    }
}
