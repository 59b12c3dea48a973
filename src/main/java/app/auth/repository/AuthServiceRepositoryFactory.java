/*
 * Each get() call resolves all five providers and builds a new repository, so objects are shared
 * between calls only if the providers share them. The dispatcher provider is the one dependency
 * created here rather than injected.
 */
package app.auth.repository;

import app.dispatch.DispatcherProviderImpl;
import app.mapping.Mapper;
import auth.api.AuthService;
import dagger.internal.Factory;
import id.belvotra.authentication.repository.mapanauth.BelvotraAuthServiceRepositoryImpl;
import javax.inject.Provider;
import repository.BelvotraAuthServiceRepository;

/**
 * Builds the auth service repository from the auth API and its four response mappers (OTP request,
 * resend, verify, refresh), on the IO dispatcher of DispatcherProviderImpl.
 */
public final class AuthServiceRepositoryFactory implements Factory<BelvotraAuthServiceRepository> {
    private final Provider<AuthService> authService;
    private final Provider<? extends Mapper> requestOtpMapper;
    private final Provider<? extends Mapper> resendOtpMapper;
    private final Provider<? extends Mapper> verifyOtpMapper;
    private final Provider<? extends Mapper> refreshTokenMapper;

    public AuthServiceRepositoryFactory(Provider<AuthService> authService, Provider<? extends Mapper> requestOtpMapper, Provider<? extends Mapper> resendOtpMapper, Provider<? extends Mapper> verifyOtpMapper, Provider<? extends Mapper> refreshTokenMapper) {
        this.authService = authService;
        this.requestOtpMapper = requestOtpMapper;
        this.resendOtpMapper = resendOtpMapper;
        this.verifyOtpMapper = verifyOtpMapper;
        this.refreshTokenMapper = refreshTokenMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BelvotraAuthServiceRepository get() {
        // All four mappers are typed as raw Mapper, so only their position tells them apart. The
        // order is request, resend, verify, refresh, and swapping two of them would still compile,
        // with the mix-up showing only at runtime.
        return new BelvotraAuthServiceRepositoryImpl(authService.get(), new DispatcherProviderImpl(), requestOtpMapper.get(), resendOtpMapper.get(), verifyOtpMapper.get(), refreshTokenMapper.get());
    }
}
