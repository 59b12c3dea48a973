package handler;

import app.grpc.auth.RequestSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the binding that the id selects from the provider: 0 the growth request builder over the
 * growth event sender. A new instance on every get().
 */
public final class RequestBuilderFactory implements Factory {
    private final Provider provider;
    private final int id;

    public RequestBuilderFactory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new RequestBuilder((RequestSender) provider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
