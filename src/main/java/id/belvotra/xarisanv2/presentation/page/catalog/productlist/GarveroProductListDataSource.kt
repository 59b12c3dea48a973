/*
 * Loads the products of a "GARVERO" collection, selected by code, one page at a time for the
 * paging library. Each page comes from CollectionRepository and is mapped with
 * ProductDisplayMapper. Each item is then given its matching shop product from ShopApi before it
 * reaches the paging callback. loadInitial and loadAfter share currentPage and hasNextPage, which
 * are copied from the server's pagination after each successful page and pick the next page to
 * request. Progress and errors go to loadState, and initialLoadState also tracks the first load. A
 * failed load stores a lambda that retry() replays once.
 */
package id.belvotra.xarisanv2.presentation.page.catalog.productlist

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.garvero.model.ProductUiModel
import app.gallery2.CollectionRepository
import app.logging.ViewUtils
import app.mapping.ApiResult
import app.paging.listing.NetworkState
import remote.ShopApi
import mapper.ProductDisplayMapper
import id.belvotra.networkservice.dto.CatalogProductDto
import id.belvotra.xarisanv2.data.repository.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.UndeclaredThrowableException
import java.net.UnknownHostException

/**
 * perPage sets the size of each request, and when it is positive every item is marked selected.
 */
@Deprecated("Need to update with new Paging")
class GarveroProductListDataSource(
    private val code: String,
    private val perPage: Int,
    private val collectionRepository: CollectionRepository,
    belvotraShopFirestoreRepository: ShopApi
) : PageKeyedDataSource<Int, ProductUiModel>() {

    private val belvotraShopFirestoreRepository = belvotraShopFirestoreRepository
    private val productDisplayMapper = ProductDisplayMapper()
    // state of every page load
    val loadState = MutableLiveData<NetworkState>()
    /**
     * Only loadInitial posts here, so it reports the first page alone.
     */
    val initialLoadState = MutableLiveData<NetworkState>()


    // for retry
    private var retry: (() -> Any)? = null

    /**
     * Runs the load that failed last once more; does nothing when no load has failed.
     */
    fun retry() {
        // The lambda is cleared before it runs, so a retry that fails again stores a fresh lambda,
        // and one that succeeds leaves none to replay.
        val failedLoad = retry
        retry = null
        failedLoad?.invoke()
    }
    /**
     * Starts at 0, so the first request asks for page 1. After that it takes the server's value
     * rather than being incremented here.
     */
    private var currentPage = 0
    /**
     * Stays false until a page succeeds, so loadAfter called before that only posts FINISHED.
     */
    private var hasNextPage = false

    // attaches the shop product matching each sku; keeps the list as it is when the lookup fails
    private suspend fun injectShopData(
        productDisplayList: List<ProductUiModel>
    ): List<ProductUiModel> {
        // Makes one lookup for the skus of the whole page rather than one call per item.
        val shopResult = belvotraShopFirestoreRepository.fetchProducts(productDisplayList.map { it.sku })
        return if (shopResult is ApiResult.Success) {
            productDisplayList.map {
                // Copies each item into a new model whose shopProduct is the first shop entry with
                // the same sku, or null if none matches. selected is assigned again because it is
                // set outside the constructor.
                ProductUiModel(
                    imgUrl = it.imgUrl,
                    name = it.name,
                    price = it.price,
                    sku = it.sku,
                    perMemberPrice = it.perMemberPrice,
                    member = it.member,
                    uiType = it.uiType,
                    promotion = it.promotion,
                    shopProduct = shopResult.data
                        .firstOrNull { pP -> pP.sku == it.sku }
                ).apply {
                    selected = perPage > 0
                }
            }
        } else {
            // On Failure or Loading the mapped items are returned without shop data.
            productDisplayList
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductUiModel>
    ) {
        if (hasNextPage) {
            ViewUtils.createScope(Dispatchers.IO).launch {
                loadState.postValue(NetworkState.RUNNING)
                // The page number comes from currentPage and not from params.key. For example,
                // after the server reports currentPage 1 on the first load, this requests page 2.
                when (val state = collectionRepository.getCollectionProducts(
                    "GARVERO",
                    code,
                    page = currentPage + 1,
                    pageSize = perPage
                )) {
                    is ApiResult.Success -> {
                        val result = state.data
                        val meta = result.meta
                        val pagination = meta.pagination
                        currentPage = pagination.currentPage
                        hasNextPage = pagination.hasNextPage
                        callback.onResult(
                            injectShopData(
                                result.result.productDisplay.mapIndexed { _, productLegacy ->
                                    productDisplayMapper.map(productLegacy).apply {
                                        selected = perPage > 0
                                    }
                                }
                            ),
                            params.key + 1
                        )
                        loadState.postValue(NetworkState.SUCCESS)
                    }
                    is ApiResult.Loading -> {
                        loadState.postValue(NetworkState.RUNNING)
                    }
                    is ApiResult.Failure -> {
                        // Missing-host and undeclared-throwable failures post an empty message.
                        // Other failures keep the server message, or post "SERVERERROR" when a
                        // response code exists and the message is empty.
                        val networkError: Boolean =
                            state.throwable is UnknownHostException || state.throwable is UndeclaredThrowableException
                        var networkMsg: NetworkState = NetworkState.failed(state.message ?: "")
                        if (networkError) {
                            networkMsg = NetworkState.failed("")
                        } else {
                            if (state.responseCode != null && TextUtils.isEmpty(networkMsg.message)) {
                                networkMsg = NetworkState.failed("SERVERERROR")
                            }
                        }
                        loadState.postValue(networkMsg)
                        // The retry reuses the same params and callback, so a successful retry
                        // delivers to the original request.
                        retry = {
                            loadAfter(params, callback)
                        }
                    }
                }
            }
        } else {
            // When no page remains, the callback is never called and only FINISHED is posted.
            loadState.postValue(NetworkState.FINISHED)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProductUiModel>
    ) {
        TODO("not implemented")
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProductUiModel>
    ) {
        // Passed as the next key, so the first loadAfter receives key 2.
        val pageStart = 2
        ViewUtils.createScope(Dispatchers.IO).launch {
            loadState.postValue(NetworkState.RUNNING)
            initialLoadState.postValue(NetworkState.RUNNING)
            // A retry after a failure asks for the same page again, because currentPage changes
            // only on success.
            when (val state = collectionRepository.getCollectionProducts(
                "GARVERO",
                code,
                page = currentPage + 1,
                pageSize = perPage
            )) {
                is ApiResult.Success -> {
                    val result = state.data
                    val meta = result.meta
                    val pagination = meta.pagination
                    currentPage = pagination.currentPage
                    hasNextPage = pagination.hasNextPage
                    callback.onResult(
                        injectShopData(
                            result.result.productDisplay.mapIndexed { _, productLegacy ->
                                productDisplayMapper.map(productLegacy).apply {
                                    selected = perPage > 0
                                }
                            }
                        ),
                        null,
                        pageStart
                    )
                    // If the first page is also the last, FINISHED is posted here and loadAfter
                    // will not fetch.
                    if (hasNextPage) {
                        loadState.postValue(NetworkState.SUCCESS)
                    } else {
                        loadState.postValue(NetworkState.FINISHED)
                    }
                    initialLoadState.postValue(NetworkState.SUCCESS)
                }
                is ApiResult.Loading -> {
                    loadState.postValue(NetworkState.RUNNING)
                    initialLoadState.postValue(NetworkState.RUNNING)
                }
                is ApiResult.Failure -> {
                    // Unlike loadAfter, the initial failure keeps the raw message, throwable and
                    // response code without rewriting them.
                    val failedState = NetworkState(
                        Status.FAILED,
                        state.message ?: "",
                        state.throwable,
                        state.responseCode,
                    )
                    loadState.postValue(failedState)
                    initialLoadState.postValue(failedState)
                    retry = {
                        loadInitial(params, callback)
                    }
                }
            }
        }
    }

}
