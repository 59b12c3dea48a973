package app.network

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import social.feed.api.SocialFeedApi

/** Creates the social feed service from the Retrofit; [id] is the binding's number in the component (14). */
class RetrofitServiceFactory(
    private val retrofitProvider: Provider<Retrofit>,
    val id: Int,
) : Factory<SocialFeedApi> {
    override fun get(): SocialFeedApi = retrofitProvider.get().create(SocialFeedApi::class.java)
}
