/*
 * Builds either the create-group repository or the share-collection repository from the same three
 * injected providers, selected by an id fixed at construction. The providers are raw, so the slot
 * a value occupies, not its declared type, decides the cast in get().
 */
package app.garvero.factory;

import app.remote.api.GarveroApi;
import config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.share3.ShareCollectionRepository;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.di.providers2.ShareMelleNexRepository;
import id.belvotra.xarisanv2.data.repository.garvero.CreateGroupRepositoryImpl;

public final class GarveroModuleProvider implements Factory {

    /**
     * Only 0 is matched explicitly; any other value, such as 1, selects the default branch.
     */
    public final int moduleId;

    /**
     * First slot: a GarveroApi for id 0 and a PreferenceStore otherwise.
     */
    public final Provider sessionSource;

    /**
     * Second slot: cast to RemoteConfig in both branches.
     */
    public final Provider garveroApi;

    /**
     * Third slot: a Mapper for id 0 and a ShareMelleNexRepository otherwise.
     */
    public final Provider resultMapper;

    public GarveroModuleProvider(Provider sessionSource, Provider garveroApi, Provider resultMapper,
            int moduleId) {
        super();
        this.moduleId = moduleId;
        this.sessionSource = sessionSource;
        this.garveroApi = garveroApi;
        this.resultMapper = resultMapper;
    }

    @Override
    public final Object get() {
        switch (moduleId) {
            // For id 0 the providers must yield GarveroApi, RemoteConfig and Mapper, or the casts
            // throw ClassCastException.
            case 0:
                {
                    GarveroApi api = (GarveroApi) sessionSource.get();
                    RemoteConfig remoteConfig = (RemoteConfig) garveroApi.get();
                    Mapper mapper = (Mapper) resultMapper.get();
                    return new CreateGroupRepositoryImpl(api, remoteConfig, mapper);
                }
            // Every other id builds ShareCollectionRepository, reading preferences, remote config and
            // the share-draft repository from the same three slots.
            default:
                {
                    PreferenceStore preferenceStore = (PreferenceStore) sessionSource.get();
                    RemoteConfig remoteConfig = (RemoteConfig) garveroApi.get();
                    ShareMelleNexRepository shareMelleNexRepository = (ShareMelleNexRepository) resultMapper.get();
                    return new ShareCollectionRepository(preferenceStore, remoteConfig, shareMelleNexRepository);
                }
        }
    }
}
