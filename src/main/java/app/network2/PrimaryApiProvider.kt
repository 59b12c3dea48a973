/*
 * Dagger Factory whose get() calls get() on both injected providers each time. It passes the
 * CredentialsProvider's getToken() result as the base URL, along with the module's Context, to
 * NetworkModule.createService.
 */
package app.network2

import dagger.internal.Factory
import app.media.files.AuthToken.TokenFactory
import app.media.files.CredentialsProvider
import retrofit2.Retrofit
import javax.inject.Provider

class PrimaryApiProvider(
    val networkModule: NetworkModule,
    val urlConfigProvider: Provider<CredentialsProvider>,
    val sdkTokenHelperFactoryProvider: Provider<TokenFactory>
) : Factory<Any> {
    override fun get(): Retrofit {
        return NetworkModule.createService(
            networkModule.context,
            urlConfigProvider.get().getToken(),
            sdkTokenHelperFactoryProvider.get()
        )
    }
}
