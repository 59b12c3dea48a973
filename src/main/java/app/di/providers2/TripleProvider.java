/*
 * Factory that builds a new ShareMelleNexRepository on each get() call from three typed providers.
 */
package app.di.providers2;

import app.garvero.factory.GroupRepository;
import dagger.internal.Factory;
import app.prefs.PreferenceStore;

import config.RemoteConfig;

import javax.inject.Provider;

public final class TripleProvider implements Factory {
    public final Provider<RemoteConfig> firstProvider;
    public final Provider<PreferenceStore> secondProvider;
    public final Provider<GroupRepository> thirdProvider;

    public TripleProvider(Provider<RemoteConfig> firstProvider, Provider<PreferenceStore> secondProvider, Provider<GroupRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor order, remote config, preference store, then group
        // repository, each time get() runs, so the repository receives whatever each provider
        // returns at that moment.
        return new ShareMelleNexRepository(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
