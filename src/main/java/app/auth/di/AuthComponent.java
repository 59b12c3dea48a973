package app.auth.di;

import app.data.fetch.RepositoryDelegate;
import app.auth.otp.AuthServiceUseCase;
import app.network5.NetworkPhaseInterceptor;
import app.http.NetworkClient;

/**
 * Auth objects exposed to other components; implemented by AuthComponentImpl's provider graph.
 */
public interface AuthComponent {
    RepositoryDelegate getAuthNetworkClient();

    NetworkClient getAuthService();

    NetworkPhaseInterceptor getAuthRepository();

    AuthServiceUseCase getSessionRepository();

    NetworkClient getLogoutService();

}
