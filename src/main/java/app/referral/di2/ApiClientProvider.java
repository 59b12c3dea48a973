package app.referral.di2;

import app.remoteconfig.RemoteConfigAccess;
import app.remoteconfig.RemoteConfigModule;
import config.RemoteConfig;
import java.util.Objects;

public final class ApiClientProvider implements javax.inject.Provider<RemoteConfig> {
  public final RemoteConfigAccess client;

  public ApiClientProvider(RemoteConfigModule.RemoteConfigComponent client2) {
    this.client = client2;
  }

  /**
   * Reads remoteConfig() on every call and throws NullPointerException if it returns null.
   */
  @Override
  public final RemoteConfig get() {
    return Objects.requireNonNull(client.remoteConfig());
  }
}
