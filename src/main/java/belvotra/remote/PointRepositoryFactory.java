/*
 * Dagger factory that builds a BelvotraPointRepositoryImpl from two injected providers, an API
 * service and a preference store, resolving both only when get() is called.
 */
package belvotra.remote;

import dagger.internal.Factory;
import id.belvotra.xmapanpoint.data.repository.BelvotraPointRepositoryImpl;
import app.prefs.PreferenceStore;

import app.belvotra.pointapi.BelvotraPointApiService;
import javax.inject.Provider;

public final class PointRepositoryFactory implements Factory {
  public final Provider<BelvotraPointApiService> apiProvider;
  public final Provider<PreferenceStore> localSourceProvider;

  public PointRepositoryFactory(
      Provider<BelvotraPointApiService> provider2,
      Provider<PreferenceStore> provider22)
  {
    this.apiProvider = provider2;
    this.localSourceProvider = provider22;
  }

  @Override
  public final Object get() {
    // A new repository instance is created on every call; this factory caches nothing itself, so
    // any sharing depends on the providers.
    return new BelvotraPointRepositoryImpl(apiProvider.get(), localSourceProvider.get());
  }
}
