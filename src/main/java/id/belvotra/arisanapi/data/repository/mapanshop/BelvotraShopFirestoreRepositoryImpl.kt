/*
 * Fetches shop SKUs from the Firestore "bulk-buy-skus" collection and converts them to ShopSku
 * through the injected mapper. Every outcome is wrapped in ApiResult rather than thrown. A single
 * fetch reads one document by its id. A batch fetch splits the ids into groups of ten, queries the
 * groups concurrently on the IO dispatcher, and merges the results in group order. Firestore task
 * callbacks are bridged into coroutines with suspendCoroutine, so each callback path resumes the
 * continuation exactly once.
 */
package id.belvotra.arisanapi.data.repository.mapanshop

import app.dispatch.DispatcherProvider
import app.mapping.ApiResult
import app.mapping.Mapper
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import id.belvotra.arisanapi.data.dto.mapanshop.BelvotraShopSkuFirestoreDto
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import remote.ShopApi
import shop.ShopSku

class BelvotraShopFirestoreRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val firestore: FirebaseFirestore,
    private val belvotraShopSkuFirestoreMapper: Mapper<BelvotraShopSkuFirestoreDto, ShopSku>,
) : ShopApi {

    /**
     * Looks the SKU up as the document id, not through the "sku" field that fetchProducts filters
     * on. A missing document gives a 404 Failure. A document that deserializes to null gives
     * "Parsing failed". An exception from deserialization or mapping becomes a Failure and is also
     * reported to Crashlytics.
     */
    override suspend fun fetchProduct(sku: String): ApiResult<ShopSku> {
        return withContext(dispatcherProvider.io()) {
            return@withContext suspendCoroutine { continuation ->
                firestore.collection("bulk-buy-skus").document(sku).get()
                    .addOnSuccessListener { snapshot ->
                        if (!snapshot.exists()) {
                            continuation.resume(ApiResult.Failure(responseCode = 404, message = "Not Found"))
                        } else {
                            try {
                                val dto = snapshot.toObject(BelvotraShopSkuFirestoreDto::class.java)
                                if (dto == null) {
                                    continuation.resume(ApiResult.Failure(message = "Parsing failed"))
                                } else {
                                    val sku = belvotraShopSkuFirestoreMapper.map(dto)
                                    continuation.resume(ApiResult.Success(data = sku))
                                }
                            } catch (e: Exception) {
                                // The Failure is built from the exception's cause and message, so
                                // a thrown exception with no cause leaves the throwable null.
                                continuation.resume(ApiResult.Failure(throwable = e.cause, message = e.message))
                                Firebase.crashlytics.recordException(e)
                            }
                        }
                    }
                    .addOnFailureListener {
                        continuation.resume(ApiResult.Failure(throwable = it.cause, message = it.message))
                    }
                    .addOnCanceledListener {
                        // Cancellation produces a Failure with only its default fields set.
                        continuation.resume(ApiResult.Failure())
                    }
            }
        }
    }

    /**
     * An empty list yields no chunks and no queries, so the result is an empty Success.
     */
    override suspend fun fetchProducts(skus: List<String>): ApiResult<List<ShopSku>> {
        return withContext(dispatcherProvider.io()) {
            // Firestore's `in` filter accepts at most 10 values, so the SKUs are queried in chunks
            val deferredList = skus.chunked(10).map { sublist ->
                async {
                    withContext(dispatcherProvider.io()) {
                        return@withContext if (sublist.size > 10) {
                            ApiResult.Failure(message = "`in` filter only supports 10 elements in list")
                        } else {
                            suspendCoroutine { continuation ->
                                firestore.collection("bulk-buy-skus").whereIn("sku", sublist).get()
                                    .addOnSuccessListener { querySnapshot ->
                                        try {
                                            val dtoList = mutableListOf<BelvotraShopSkuFirestoreDto>()
                                            // Matching is on the "sku" field. An SKU with no
                                            // matching document is simply absent, so the returned
                                            // list can be shorter than the input.
                                            for (snapshot in querySnapshot) {
                                                val dto = snapshot.toObject(BelvotraShopSkuFirestoreDto::class.java)
                                                // toObject on a query result snapshot returns a
                                                // non-null object, so no null check is needed here,
                                                // unlike in fetchProduct.
                                                dtoList += dto
                                            }
                                            val skuList = dtoList.map {
                                                belvotraShopSkuFirestoreMapper.map(it)
                                            }
                                            continuation.resume(ApiResult.Success(skuList))
                                        } catch (e: Exception) {
                                            continuation.resume(ApiResult.Failure(throwable = e.cause, message = e.message))
                                            Firebase.crashlytics.recordException(e)
                                        }
                                    }
                                    .addOnFailureListener {
                                        continuation.resume(ApiResult.Failure(throwable = it.cause, message = it.message))
                                    }
                                    .addOnCanceledListener {
                                        continuation.resume(ApiResult.Failure())
                                    }
                            }
                        }
                    }
                }
            }

            // With 23 SKUs, the chunks hold 10, 10 and 3 ids. All three queries start before the
            // first await, and their results are appended in chunk order.
            val skuList = mutableListOf<ShopSku>()
            deferredList.forEach { deferred ->
                val deferredResult = deferred.await()
                if (deferredResult is ApiResult.Success) {
                    skuList += deferredResult.data
                }
                // The first Failure in chunk order is returned, and the successes gathered so far
                // are dropped. Because the async children belong to this withContext scope, it
                // still waits for the remaining queries to finish before returning.
                if (deferredResult is ApiResult.Failure) {
                    return@withContext deferredResult
                }
            }
            return@withContext ApiResult.Success(skuList)
        }
    }
}
