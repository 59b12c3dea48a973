/*
 * On each get() call, creates the DailySyriRen service (imported as SumimasenService) from the
 * injected Retrofit and passes it through ViewUtils.checkNotNull before returning it.
 */
package di.factories3

import dagger.internal.Factory
import javax.inject.Provider
import app.logging.ViewUtils
import dailycontent.api.DailySyriRen as SumimasenService
import retrofit2.Retrofit

class SumimasenServiceProvider(
    val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {

    override fun get(): Any {
        val service = retrofitProvider.get().create(SumimasenService::class.java)
        ViewUtils.checkNotNull(service)
        return service
    }
}
