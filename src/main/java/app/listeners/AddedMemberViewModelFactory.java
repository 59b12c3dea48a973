/*
 * Builds an AddedMemberViewModel for Dagger from seven injected providers. Each get call asks
 * every provider for an instance and passes the seven results to the view model's constructor, so
 * each call yields a new view model. The fields are set once in the constructor and only read
 * afterwards.
 */
package app.listeners;

import mellenex.MelleNexStore;
import mellenex.GarveroInformationVisibilityFlag;
import app.di.providers2.GarveroDetailQuery;
import app.di.providers2.ItemMapper;
import app.di.providers2.StringResolver;
import app.prefs.PreferenceStore;
import app.profile.UserDataSource;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.addedmember.AddedMemberViewModel;

import javax.inject.Provider;

public final class AddedMemberViewModelFactory implements Factory {
    public final Provider<PreferenceStore> repositoryProvider;
    public final Provider<ItemMapper> memberStoreProvider;
    public final Provider<UserDataSource> syncProvider;
    public final Provider<GarveroInformationVisibilityFlag> useCaseProvider;
    public final Provider<GarveroDetailQuery> pagingProvider;
    public final Provider<MelleNexStore> mapperProvider;
    public final Provider<StringResolver> dispatcherProvider;

    /**
     * Stores the providers without resolving them; nothing is fetched from any provider until get
     * is called.
     */
    public AddedMemberViewModelFactory(final Provider<PreferenceStore> repositoryProvider, final Provider<ItemMapper> memberStoreProvider, final Provider<UserDataSource> syncProvider, final Provider<GarveroInformationVisibilityFlag> useCaseProvider, final Provider<GarveroDetailQuery> pagingProvider, final Provider<MelleNexStore> mapperProvider, final Provider<StringResolver> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.memberStoreProvider = memberStoreProvider;
        this.syncProvider = syncProvider;
        this.useCaseProvider = useCaseProvider;
        this.pagingProvider = pagingProvider;
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked for exactly one instance per call, in field order, before the
        // view model is built.
        final PreferenceStore preferenceStore = this.repositoryProvider.get();
        final ItemMapper itemMapper = this.memberStoreProvider.get();
        final UserDataSource userDataSource = this.syncProvider.get();
        final GarveroInformationVisibilityFlag garveroInformationVisibilityFlag = this.useCaseProvider.get();
        final GarveroDetailQuery garveroDetailQuery = this.pagingProvider.get();
        final MelleNexStore melleNexStore = this.mapperProvider.get();
        final StringResolver stringResolver = this.dispatcherProvider.get();
        // The seven values go to the constructor in the same order they were fetched, and the new
        // object is returned as-is.
        return new AddedMemberViewModel(preferenceStore, itemMapper, userDataSource, garveroInformationVisibilityFlag, garveroDetailQuery, melleNexStore, stringResolver);
    }
}
