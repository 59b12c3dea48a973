package core;

import app.callback2.GetImportantInfoSectionTitle;

import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the binding that the id selects from the remote config the provider gives, a new one on
 * every get(): 11 the important info section's title.
 */
public final class RepositoryFactory implements Factory {
    private final Provider provider;
    private final int id;

    public RepositoryFactory(Provider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 11:
                return new GetImportantInfoSectionTitle((RemoteConfig) provider.get());
            default:
                throw new AssertionError(id);
        }
    }
}
