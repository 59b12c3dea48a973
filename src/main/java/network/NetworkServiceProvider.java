package network;

import android.content.Context;

import dagger.internal.Factory;

import di.providers.AppContextHolder;

import app.fraud.KycConsentTncUrlProvider;
import config.RemoteConfig;
import javax.inject.Provider;

/**
 * Switching provider: the id picks the binding that get() builds from the module.
 */
public final class NetworkServiceProvider<T> implements Factory<T> {
  private final Object module;
  private final int id;

  public NetworkServiceProvider(Object module, int id) {
    this.module = module;
    this.id = id;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    switch (id) {
      case 3:
        // The module is the remote config's provider; the KYC consent terms URL is read from it.
        return (T) new KycConsentTncUrlProvider((RemoteConfig) ((Provider<?>) module).get());
      case 18: {
        // The app's one plain preferences file, shared by the stores built on it.
        Context context = ((AppContextHolder) module).getContext();
        return (T) context.getSharedPreferences("SharedPreferenceFile", Context.MODE_PRIVATE);
      }
      default:
        throw new AssertionError(id);
    }
  }
}
