/*
 * Dagger Factory that builds a Retrofit through NetworkModule.createService the same way
 * PrimaryApiProvider does. The difference is that the base URL comes from the
 * CredentialsProvider's getSecret(), and the token factory arrives as an InstanceProvider.
 */
package app.network2

import app.core.InstanceProvider
import dagger.internal.Factory
import app.media.files.AuthToken.TokenFactory
import app.media.files.CredentialsProvider
import retrofit2.Retrofit
import javax.inject.Provider

class SecondaryApiProvider(
    val networkModule: NetworkModule,
    val urlConfigProvider: Provider<CredentialsProvider>,
    sdkTokenHelperFactoryProvider: InstanceProvider<TokenFactory>
) : Factory<Any> {
    /**
     * The InstanceProvider argument is kept under the Provider type; only get() is used on it.
     */
    val sdkTokenHelperFactoryProvider: Provider<TokenFactory> = sdkTokenHelperFactoryProvider

    /**
     * Both providers are queried on every get(), and this class holds no Retrofit of its own.
     */
    override fun get(): Retrofit {
        return NetworkModule.createService(
            networkModule.context,
            urlConfigProvider.get().getSecret(),
            sdkTokenHelperFactoryProvider.get()
        )
    }
}
