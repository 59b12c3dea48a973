package network;

import android.content.Context;

import dagger.internal.Factory;

import di.providers.AppContextHolder;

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
