package id.belvotra.xarisanv2.domain.usecase

import app.productsearch.GarveroProductSearchDataSourceFactory

/**
 * Does nothing when no source exists or no retry is pending.
 */
class RetryGarveroProductSearch(val owner: GarveroProductSearchDataSourceFactory) : () -> Unit {
    // The pending retry is cleared before it runs, so each failure is retried once.
    override fun invoke() = owner.source.value?.run {
        val action = retryAction
        retryAction = null
        action?.invoke()
    } ?: Unit
}
