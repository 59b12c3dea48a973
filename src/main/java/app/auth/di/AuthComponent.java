/*
 * Declares the accessors an auth dependency graph exposes: a repository delegate, two OkHttp
 * clients, a network-phase interceptor and an auth use case.
 */
package app.auth.di;

import app.data.fetch.RepositoryDelegate;
import app.auth.otp.BelvotraAuthServiceUseCase;
import app.network5.NetworkPhaseInterceptor;
import okhttp3.OkHttpClient;

public interface AuthComponent {
    RepositoryDelegate getRepositoryDelegate();

    OkHttpClient getOkHttpClient();

    NetworkPhaseInterceptor getNetworkPhaseInterceptor();

    BelvotraAuthServiceUseCase getBelvotraAuthServiceUseCase();

    OkHttpClient getLogoutService();

}
