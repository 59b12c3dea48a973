package usecase;

import androidx.lifecycle.ViewModel;

import app.pribetix.PribeTixApi;
import app.ui.listeners2.PribeTixViewModel;

import javax.inject.Provider;

/**
 * Builds the view model that the index selects from the source, a new one on every get():
 * 4 the transaction summary view model over the transaction use case. (provider.KeyToggleUseCase
 * serves the campaign screen's index the same way.)
 */
public final class KeyToggleUseCase implements Provider<ViewModel> {
    private final Provider source;
    private final int index;

    public KeyToggleUseCase(Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public ViewModel get() {
        switch (index) {
            case 4:
                return new PribeTixViewModel((PribeTixApi) source.get());
            default:
                throw new IllegalArgumentException("unknown view model index " + index);
        }
    }
}
