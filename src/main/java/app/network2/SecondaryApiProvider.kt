package app.network2

import app.core.InstanceProvider
import app.core.TypedProvider
import app.media.files.AuthToken.TokenFactory
import app.media.files.CredentialsProvider
import http.Retrofit
import providers.Provider2

class SecondaryApiProvider(
    val networkModule: NetworkModule,
    val urlConfigProvider: Provider2<CredentialsProvider>,
    sdkTokenHelperFactoryProvider: InstanceProvider<TokenFactory>
) : TypedProvider {
    /**
     * The InstanceProvider argument is kept under the Provider2 type; only get() is used on it.
     */
    val sdkTokenHelperFactoryProvider: Provider2<TokenFactory> = sdkTokenHelperFactoryProvider

    override fun get(): Retrofit {
        // The base URL is taken from getSecret(), and each get() builds a new Retrofit.
        return NetworkModule.createService(
            networkModule.context,
            urlConfigProvider.get().getSecret(),
            sdkTokenHelperFactoryProvider.get()
        )
    }
}
