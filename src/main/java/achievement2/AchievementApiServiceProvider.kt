/*
 * Builds the achievement API interface from the injected Retrofit instance and passes it to
 * ViewUtils.checkService before returning it as an untyped binding.
 */
package achievement2

import achievement.service.AchievementApiService
import dagger.internal.Factory
import javax.inject.Provider
import app.logging.ViewUtils
import retrofit2.Retrofit

class AchievementApiServiceProvider(
    private val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {

    override fun get(): Any {
        val service = retrofitProvider.get().create(AchievementApiService::class.java)
        ViewUtils.checkService(service)
        return service
    }
}
