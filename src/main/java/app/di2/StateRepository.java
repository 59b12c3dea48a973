/*
 * Catalog banner state: a synchronous local banner config, and a suspending call that yields
 * LiveData of ResourceState.
 */
package app.di2;

import androidx.lifecycle.LiveData;

import catalog.CatalogBannerConfigUiModel;
import catalog.ResourceState;

import kotlin.coroutines.Continuation;

public interface StateRepository {
    CatalogBannerConfigUiModel getLocalSource();

    Object observeState(Continuation<? super LiveData<ResourceState>> continuation);
}
