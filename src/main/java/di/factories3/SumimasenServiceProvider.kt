package di.factories3

import app.core.TypedProvider
import app.di.Provider2
import app.logging.ViewUtils
import dailycontent.api.SumimasenService
import retrofit2.Retrofit

class SumimasenServiceProvider(
    val retrofitProvider: Provider2<Retrofit>
) : TypedProvider {

    override fun get(): Any {
        // The service uses whatever Retrofit retrofitProvider yields, so its base URL follows that
        // binding.
        val service = retrofitProvider.get().create(SumimasenService::class.java)
        ViewUtils.checkNotNull(service)
        return service
    }
}
