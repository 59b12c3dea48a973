/*
 * Pages a product search for one keyword and store, one server page at a time. loadInitial fetches
 * the first page and loadAfter fetches each later page while the server reports more. Both loads
 * map the response products to UI models, fetch shop details for all their skus in one call, and
 * hand the merged list to the paging callback. currentPage and hasMorePages carry the server's
 * pagination from one load to the next. A failed load stores itself in retryAction so that retry()
 * can run it again; load progress is posted to loadState, and first-load progress also to
 * initialLoadState.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.search

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.garvero.model.ProductSearchUiModel
import app.mapping.ApiResult
import app.paging.listing.NetworkState
import id.belvotra.networkservice.dto.ProductSearchDto
import id.belvotra.xarisanv2.data.repository.Status
import id.belvotra.xarisanv2.domain.model.MemberPriceUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.ShopApi
import catalog4.ProductApi
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

@Deprecated(message = "Need to update with new Paging")
class GarveroProductSearchDataSource(
    private val keyword: String,
    private val storeId: Int,
    private val productRepository: ProductApi,
    private val belvotraShopFirestoreRepository: ShopApi
) :
    PageKeyedDataSource<Int, ProductSearchUiModel>() {
    /**
     * Last page number the server reported. Each request asks for currentPage + 1, so the starting
     * 0 makes the first request ask for page 1.
     */
    private var currentPage = 0
    /**
     * Stays false until a successful load reports a next page; while it is false, loadAfter only
     * posts END.
     */
    private var hasMorePages = false
    /**
     * Only the Failure branches set this, to a lambda that reruns the same load with the same
     * params and callback.
     */
    private var retryAction: (() -> Any)? = null

    /**
     * Runs the load that failed last once more; does nothing when no load has failed.
     */
    fun retry() {
        val failedLoad = retryAction
        // Cleared before the rerun starts, so a failure recorded by the rerun itself is not wiped
        // out.
        retryAction = null
        failedLoad?.invoke()
    }
    /**
     * Fed by both loads: RUNNING, then SUCCESS, FINISHED, END or a failure state.
     */
    val loadState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts here, so the first page can have its own loading and error display.
     */
    val initialLoadState = MutableLiveData<NetworkState>()

    /**
     * Sends one shop request for the skus of the whole page and copies each product with its
     * matching shop product attached, or null when none has the same sku. The match is a linear
     * find, so a page of n products against m shop results costs n times m comparisons.
     */
    private suspend fun injectBelvotraShopData(products: List<ProductSearchUiModel>) :
            List<ProductSearchUiModel> {
        val skus = products.map {
            it.sku
        }.toCollection(ArrayList())
        // Attach the matching shop product details; on any other result the products stay as they are
        return when (val productDetailsResponse = belvotraShopFirestoreRepository.fetchProducts(skus)) {
            is ApiResult.Success -> {
                products.toCollection(ArrayList()).map {
                    val belvotraShopProduct =
                        productDetailsResponse.data.find { sourceProduct ->
                            sourceProduct.sku == it.sku
                        }
                    val productUiModel =
                        ProductSearchUiModel(
                            it.name,
                            it.imgUrl,
                            it.price,
                            it.sku,
                            it.isPromotion,
                            it.priceNormal,
                            it.discountPercentage,
                            it.memberPrices,
                            it.perMemberPrice,
                            it.member,
                            belvotraShopProduct
                        )
                    // The copy is a new instance, so the flag is set again: true only for a
                    // positive storeId, e.g. storeId 0 gives false.
                    productUiModel.isSelected = storeId > 0
                    productUiModel
                }
            }
            else -> products
        }

    }

    /**
     * Products without a promotion get 0 for the normal price and the discount. Shop data is left
     * null until injectBelvotraShopData fills it in.
     */
    private fun toProductUiModel(product: ProductSearchDto.Result.Product): ProductSearchUiModel {
        val productUiModel = ProductSearchUiModel(
            product.name,
            product.imageUrl,
            product.price,
            product.sku,
            product.isPromotion,
            product.promotion?.priceNormal ?: 0L,
            product.promotion?.discountPercentage ?: 0,
            product.memberPrices.map {
                MemberPriceUiModel(
                    it.member,
                    it.perMemberPrice
                )
            },
            product.perMemberPrice,
            product.member,
            null
        )
        productUiModel.isSelected = storeId > 0
        return productUiModel
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductSearchUiModel>
    ) {
        if (hasMorePages) {
            // Runs on a new IO scope with no link to any lifecycle, which is why every state
            // change uses postValue.
            CoroutineScope(Dispatchers.IO).launch {
                loadState.postValue(NetworkState.RUNNING)
                // The page comes from currentPage, not params.key; after an initial page 1 this
                // asks for page 2.
                when (val productsResponse =
                    productRepository.searchProducts(
                        "GARVERO",
                        keyword,
                        currentPage + 1,
                        storeId
                    )) {
                    is ApiResult.Success -> {
                        val productSearchDto = productsResponse.data
                        val pagination = productSearchDto.meta.pagination
                        currentPage = pagination.currentPage
                        hasMorePages = pagination.hasNextPage
                        // A null product list becomes an empty page, which is still passed to the
                        // shop lookup with no skus.
                        val products =
                            productSearchDto.result
                                .products
                                ?.map { product: ProductSearchDto.Result.Product ->
                                    toProductUiModel(product)
                                }
                                ?.toCollection(ArrayList()) ?: emptyList<ProductSearchUiModel>()

                        val productUiModels =
                            injectBelvotraShopData(
                                products
                            )
                        // The next key only counts up from the 2 given by loadInitial; the page
                        // actually requested is still taken from currentPage.
                        callback.onResult(productUiModels, params.key + 1)
                        loadState.postValue(NetworkState.SUCCESS)
                    }
                    is ApiResult.Loading -> {
                        loadState.postValue(NetworkState.RUNNING)
                    }
                    is ApiResult.Failure -> {
                        // Starts from the server message, or an empty one if there is none.
                        var applicationError = NetworkState.Factory.failed(productsResponse.message ?: "")
                        // Lookup failures and undeclared throwables always end with an empty
                        // message, even when the server sent one.
                        if (productsResponse.throwable is UnknownHostException
                            || productsResponse.throwable is UndeclaredThrowableException
                        ) {
                            applicationError = NetworkState.Factory.failed("")
                        } else {
                            // A response with a code but no message is labelled SERVERERROR, e.g.
                            // a 500 with an empty body; with no code, the message stays empty.
                            if (productsResponse.responseCode != null &&
                                TextUtils.isEmpty(
                                    applicationError.message
                                )
                            ) {
                                applicationError = NetworkState.Factory.failed("SERVERERROR")
                            }
                        }
                        loadState.postValue(applicationError)
                        // currentPage is left unchanged on failure, so the retry requests the same
                        // page again.
                        retryAction = { loadAfter(params, callback) }
                    }
                }
            }

        } else {
            loadState.postValue(NetworkState.END)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductSearchUiModel>
    ) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductSearchUiModel>
    ) {
        // Starts on the Main dispatcher, but posts with postValue just as loadAfter does.
        CoroutineScope(Dispatchers.Main).launch {

            loadState.postValue(NetworkState.RUNNING)
            initialLoadState.postValue(NetworkState.RUNNING)
            when (
                val productsResponse =
                    productRepository.searchProducts(
                        "GARVERO",
                        keyword,
                        currentPage + 1,
                        storeId
                    )
            ) {
                is ApiResult.Success -> {
                    val productSearchDto = productsResponse.data
                    val pagination = productSearchDto.meta.pagination
                    currentPage = pagination.currentPage
                    hasMorePages = pagination.hasNextPage
                    val products =
                        productSearchDto.result
                            .products
                            ?.map { product: ProductSearchDto.Result.Product ->
                                toProductUiModel(product)
                            }
                            ?.toCollection(ArrayList()) ?: emptyList<ProductSearchUiModel>()
                    val productUiModels =
                        injectBelvotraShopData(
                            products
                        )
                    // The previous key is null, so no earlier page is ever asked for. The next key
                    // is always 2 and does not depend on hasMorePages, because loadAfter does its
                    // own check.
                    callback.onResult(
                        productUiModels,
                        null,
                        2
                    )
                    // FINISHED instead of SUCCESS when the first page is also the last, so the
                    // list can show that nothing more will load.
                    loadState.postValue(
                        if (hasMorePages) {
                            NetworkState.SUCCESS
                        } else {
                            NetworkState.FINISHED
                        }
                    )
                    initialLoadState.postValue(NetworkState.SUCCESS)
                }
                is ApiResult.Loading -> {
                    loadState.postValue(NetworkState.RUNNING)
                    initialLoadState.postValue(NetworkState.RUNNING)
                }
                is ApiResult.Failure -> {
                    // Unlike loadAfter, this keeps the raw message, throwable and response code
                    // instead of mapping them to a short message.
                    val applicationError =
                        NetworkState(
                            Status.FAILED,
                            productsResponse.message ?: "",
                            productsResponse.throwable ,
                            productsResponse.responseCode
                        )
                    loadState.postValue(applicationError)
                    initialLoadState.postValue(applicationError)
                    // Reruns the whole first load; currentPage is unchanged, so it requests the
                    // same page again.
                    retryAction = { loadInitial(params, callback) }
                }
            }
        }
    }
}
