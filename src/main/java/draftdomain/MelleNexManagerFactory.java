/*
 * Dagger factory that builds a MelleNexManager from a repository provider and a remote config
 * provider, calling each provider only inside get().
 */
package draftdomain;

import app.garvero.factory.MelleNexRepository;
import config.RemoteConfig;
import dagger.internal.Factory;
import mellenex.MelleNexManager;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast the result to
 * MelleNexManager.
 */
public final class MelleNexManagerFactory implements Factory {
    public final Provider<MelleNexRepository> melleNexRepository;
    public final Provider<RemoteConfig> remoteConfig;

    public MelleNexManagerFactory(Provider<MelleNexRepository> melleNexRepository, Provider<RemoteConfig> remoteConfig) {
        this.melleNexRepository = melleNexRepository;
        this.remoteConfig = remoteConfig;
    }

    // Each call builds a new draft manager.
    @Override
    public final Object get() {
        return new MelleNexManager(this.melleNexRepository.get(), this.remoteConfig.get());
    }
}
