package usecase;

import androidx.lifecycle.ViewModel;

import app.pribetix.PribeTixApi;
import talleren.SummaryViewModel;

import javax.inject.Provider;

import app.data.ChatDependency;
import app.usecase.RepositoryFlowProvider;
import onboarding.HelpDependency;

/**
 * Builds what the index selects from the source, a new one on every get(): 0 the Zalvatro
 * requests use case over the matchmaking repository, 1 the coach onboarding's FAQ sections use
 * case over its repository, 4 the transaction summary view model over the transaction use case.
 * (provider.KeyToggleUseCase serves the campaign screen's index the same way.)
 */
public final class KeyToggleUseCase implements Provider<Object> {
    private final Provider source;
    private final int index;

    public KeyToggleUseCase(Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return new RepositoryFlowProvider((ChatDependency) source.get());
            case 1:
                return new GetFaqSectionsUseCase((HelpDependency) source.get());
            case 4:
                return new SummaryViewModel((PribeTixApi) source.get());
            default:
                throw new IllegalArgumentException("unknown view model index " + index);
        }
    }
}
