package belvotra.remote;

import app.core.TypedProvider;
import id.belvotra.xmapanpoint.data.repository.BelvotraPointRepositoryImpl;
import app.prefs.PreferenceStore;

import api.PointApiService;
import inject.Provider2;

public final class PointRepositoryFactory implements TypedProvider {
  public final Provider2<PointApiService> apiProvider;
  public final Provider2<PreferenceStore> localSourceProvider;

  public PointRepositoryFactory(
      Provider2<PointApiService> provider2,
      Provider2<PreferenceStore> provider22)
  {
    this.apiProvider = provider2;
    this.localSourceProvider = provider22;
  }

  @Override
  public final Object get() {
    // Builds a new repository on every call and pulls both dependencies at that moment. Whether
    // they are shared depends on the providers.
    return new BelvotraPointRepositoryImpl(apiProvider.get(), localSourceProvider.get());
  }
}
