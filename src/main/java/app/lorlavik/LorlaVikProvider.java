/*
 * Assembles the providers that produce a LorlaVik client. A settings store comes from storage, a
 * string from ConfigProvider, a repository delegate from the auth component and an OkHttp
 * interceptor from HttpClientFactory, and all of them feed LorlaVikFactory. The config,
 * interceptor and LorlaVik providers are wrapped with ScopedProvider.of. The session and model
 * adapters call through to their components on every get().
 */
package app.lorlavik;

import app.auth.di.AuthComponent;
import app.chat.di.ContextHolder;
import app.context2.HttpClientFactory;
import app.core.ScopedProvider;
import app.data.fetch.RepositoryDelegate;
import app.logging.ViewUtils;
import app.mapping2.LorlaVikFactory;
import app.prefs.SharedPrefsPreferenceStore;
import app.wiring.ConfigProvider;
import storage.StorageComponent;
import storage.StorageProvider;

import javax.inject.Provider;

import okhttp3.Interceptor;

import id.belvotra.arisanclientlibrary.LorlaVik;

/**
 * Builds the LorlaVik graph. The fields must be assigned in this order, because the
 * LorlaVikFactory on the last line is handed the other four providers and would get nulls if
 * it were built earlier.
 */
public final class LorlaVikProvider implements LorlaVikSupplier {
  public SessionProvider sessionProvider;

  public Provider<String> configProvider;

  public ModelProvider modelProvider;

  public Provider<Interceptor> httpInterceptorProvider;

  public Provider<LorlaVik> lorlaVikProvider;

  public LorlaVikProvider(
      ContextHolder topLevelComponent,
      AuthComponent authComponent,
      StorageComponent storageComponent) {
    this.sessionProvider = new SessionProvider(storageComponent);
    // ConfigProvider and HttpClientFactory both read from the top-level ContextHolder, built with
    // 1 and 0 respectively as their second argument.
    this.configProvider = ScopedProvider.of(new ConfigProvider(topLevelComponent, 1));
    this.modelProvider = new ModelProvider(authComponent);
    this.httpInterceptorProvider = ScopedProvider.of(new HttpClientFactory(topLevelComponent, 0));
    this.lorlaVikProvider = ScopedProvider.of(new LorlaVikFactory(topLevelComponent, this.sessionProvider, this.configProvider, this.modelProvider, this.httpInterceptorProvider));
  }

  /**
   * On each call, returns the auth component's RepositoryDelegate after ViewUtils.checkNotNull;
   * this is the value LorlaVikFactory receives as its model provider.
   */
  public static final class ModelProvider implements Provider {
    public final AuthComponent authComponent;

    public ModelProvider(AuthComponent authComponent) {
      this.authComponent = authComponent;
    }

    @Override
    public final Object get() {
      RepositoryDelegate repositoryDelegate = this.authComponent.getRepositoryDelegate();
      ViewUtils.checkNotNull(repositoryDelegate);
      return repositoryDelegate;
    }
  }

  /**
   * Supplies the storage component's getSettingsStore() result, typed as
   * SharedPrefsPreferenceStore. The constructor stores the StorageComponent as a StorageProvider,
   * which compiles only because the former is assignable to the latter.
   */
  public static final class SessionProvider implements Provider {
    public final StorageProvider storageProvider;

    public SessionProvider(StorageComponent storageComponent) {
      this.storageProvider = storageComponent;
    }

    @Override
    public final Object get() {
      SharedPrefsPreferenceStore sharedPrefsPreferenceStore = this.storageProvider.getSettingsStore();
      ViewUtils.checkNotNull(sharedPrefsPreferenceStore);
      return sharedPrefsPreferenceStore;
    }
  }

}
