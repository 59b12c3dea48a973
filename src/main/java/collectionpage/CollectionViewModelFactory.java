/*
 * Supplies Dagger with the catalog collection view model, wiring in the state repository, the
 * session token source and a coroutine scope.
 */
package collectionpage;

import app.di2.StateRepository;
import app.verification.api.SessionTokenSource;
import dagger.internal.Factory;
import id.belvotra.xarisanv2.presentation.page.catalog.collection.CollectionViewModel;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CollectionViewModelFactory implements Factory {
    public final Provider<StateRepository> stateRepository;
    public final Provider<SessionTokenSource> sessionTokenSource;
    /**
     * All three providers are read inside get(), so each view model takes the instances they hand
     * out at that moment.
     */
    public final Provider<CoroutineScope> appScope;

    public CollectionViewModelFactory(Provider<StateRepository> stateRepository, Provider<SessionTokenSource> sessionTokenSource, Provider<CoroutineScope> appScope) {
        this.stateRepository = stateRepository;
        this.sessionTokenSource = sessionTokenSource;
        this.appScope = appScope;
    }

    // Each call builds a new view model.
    @Override
    public final Object get() {
        return new CollectionViewModel(this.stateRepository.get(), this.sessionTokenSource.get(), this.appScope.get());
    }
}
