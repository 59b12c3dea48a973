package service

import app.logging.ViewUtils
import belbevik.BalanceMutationApi
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

/**
 * Builds the service chosen by index from the Retrofit that provider gives: 3 is the balance
 * mutation API. Nothing is cached: each get() creates a new service.
 */
class ApiServiceProvider(
    private val provider: Provider<*>,
    private val index: Int
) : Factory<Any> {
    override fun get(): Any = when (index) {
        3 -> (provider.get() as Retrofit).create(BalanceMutationApi::class.java).also {
            ViewUtils.checkService(it)
        }
        else -> throw AssertionError(index)
    }
}
