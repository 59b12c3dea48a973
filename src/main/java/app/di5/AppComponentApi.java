package app.di5;

import app.di11.ViewModelFactory;

/**
 * The transaction screens' graph as its users see it: the factory of the transaction history and
 * summary view models.
 */
public interface AppComponentApi {
    ViewModelFactory viewModelFactory();
}
