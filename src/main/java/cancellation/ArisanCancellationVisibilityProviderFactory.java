/*
 * Supplies Dagger with a cancellation visibility provider built around the remote config that its
 * provider yields.
 */
package cancellation;

import config.RemoteConfig;
import dagger.internal.Factory;
import syvavia.GarveroCancellationVisibilityProvider;

import javax.inject.Provider;

public final class ArisanCancellationVisibilityProviderFactory implements Factory {
    /**
     * The config is fetched from this provider at each get(), not once when the factory is built.
     */
    public final Provider<RemoteConfig> remoteConfig;

    public ArisanCancellationVisibilityProviderFactory(Provider<RemoteConfig> remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    // Each call builds a new visibility provider.
    @Override
    public final Object get() {
        return new GarveroCancellationVisibilityProvider(this.remoteConfig.get());
    }
}
