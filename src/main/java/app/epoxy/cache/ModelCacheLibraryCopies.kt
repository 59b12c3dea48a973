/*
 * Builds keys for caching Epoxy models: two models share a key when they have the same class, span
 * size and view type. createCacheKey takes the span size from the adapter and the model. CacheKey
 * compares and hashes all its fields, so it can key cacheMap.
 */
package app.epoxy.cache

import android.content.Context
import com.airbnb.epoxy.e_2
import com.airbnb.epoxy.EpoxyModel

class ModelCache(
    val adapter: e_2
) {

    val cacheMap = mutableMapOf<CacheKey, Any?>()
    val errorHandler: ((Context, RuntimeException) -> Unit)? = null

    fun <T : EpoxyModel<*>> createCacheKey(
        footerAdapter: GarveroDetailFooterAdapter<T, *, *>,
        model: T,
        position: Int
    ): CacheKey {
        // When adapter.t is above 1, the span size comes from model.l(adapter.t); otherwise every
        // model counts as span 1.
        val spanSize = if (adapter.t > 1) {
            adapter.e()
            model.l(adapter.t)
        } else {
            1
        }
        return CacheKey(model.javaClass, spanSize, model.m())
    }

    class CacheKey(
        val modelClass: Class<out EpoxyModel<*>>,
        val spanSize: Int,
        val viewType: Int,
    ) {
        /** Never set by this cache, so it stays null. */
        val signature: Any? = null

        override fun toString(): String {
            return "CacheKey(epoxyModelClass=$modelClass, spanSize=$spanSize, viewType=$viewType, signature=$signature)"
        }

        override fun equals(other: Any?): Boolean {
            return this === other || other is CacheKey
                    && modelClass == other.modelClass
                    && spanSize == other.spanSize
                    && viewType == other.viewType
                    && signature == other.signature
        }

        override fun hashCode(): Int {
            var result = modelClass.hashCode()
            result = 31 * result + spanSize
            result = 31 * result + viewType
            // With class hash h, span 2 and view type 5, the result is ((h*31+2)*31+5)*31, because
            // the null signature adds 0.
            result = 31 * result + (signature?.hashCode() ?: 0)
            return result
        }
    }
}
