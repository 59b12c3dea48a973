package app.di6;

import app.di11.ViewModelFactory;

/**
 * A feature component that supplies its screens' view models through one factory.
 */
public interface FeatureContract {
    ViewModelFactory createViewModelFactory();
}
