package forceupdate;

import android.content.SharedPreferences;
import app.data.session.QuickChatPreferences;
import app.referral.data.RemoteReferralRepository;
import app.zalvatro.ZalvatroApi;
import config.RemoteConfig;
import id.belvotra.referral.usecase.zalvatro.ZalvatroStaticUseCaseImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one object from the provider's value, chosen by index; index 0 is the force-update checker
 * and 9 the referral summary (both from the remote config), 1 the session status (from the shared
 * preferences) and 10 the zalvatro statistic (from the zalvatro repository).
 * Nothing is cached: each get() builds a new one.
 */
public final class ForceUpdateFactory implements Factory {
  public final Provider provider;

  public final int index;

  public ForceUpdateFactory(Provider provider, int index) {
    this.provider = provider;
    this.index = index;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        return new ForceUpdateCheckerImpl((RemoteConfig) provider.get());
      case 1:
        return new QuickChatPreferences((SharedPreferences) provider.get());
      case 9:
        return new RemoteReferralRepository((RemoteConfig) provider.get());
      case 10:
        return new ZalvatroStaticUseCaseImpl((ZalvatroApi) provider.get());
      default:
        throw new AssertionError(index);
    }
  }
}
