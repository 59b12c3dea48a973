package app.network2

import app.core.TypedProvider
import app.media.files.AuthToken.TokenFactory
import app.media.files.CredentialsProvider
import http.Retrofit
import providers.Provider2

class PrimaryApiProvider(
    val networkModule: NetworkModule,
    val urlConfigProvider: Provider2<CredentialsProvider>,
    val sdkTokenHelperFactoryProvider: Provider2<TokenFactory>
) : TypedProvider {
    override fun get(): Retrofit {
        // The base URL is taken from getToken(); each get() builds a new Retrofit, nothing is
        // cached.
        return NetworkModule.createService(
            networkModule.context,
            urlConfigProvider.get().getToken(),
            sdkTokenHelperFactoryProvider.get()
        )
    }
}
