package app.di.providers2;

import app.garvero.factory.GroupRepository;
import app.core.TypedProvider;
import app.prefs.PreferenceStore;

import config.RemoteConfig;

import inject.Provider2;

public final class TripleProvider implements TypedProvider {
    public final Provider2<RemoteConfig> firstProvider;
    public final Provider2<PreferenceStore> secondProvider;
    public final Provider2<GroupRepository> thirdProvider;

    public TripleProvider(Provider2<RemoteConfig> firstProvider, Provider2<PreferenceStore> secondProvider, Provider2<GroupRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Builds a fresh repository per call, reading the three providers in argument order; typed
        // providers remove the need for casts.
        return new ShareMelleNexRepository(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
