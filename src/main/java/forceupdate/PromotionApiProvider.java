package forceupdate;

import app.logging.ViewUtils;
import app.remote.PromotionDetailDataSource;
import config.RemoteConfig;
import dagger.internal.Factory;
import promo.PromoSwitcherFlagImpl;
import promotion.PromotionPeriodsRepository;
import retrofit2.Retrofit;
import velraRio.PromotionApi;

import javax.inject.Provider;

/**
 * Builds one product-highlight binding from the provider's value, chosen by index: 3 the
 * upcoming-promo switcher flag (from the remote config), 4 the promotion API (from the Retrofit),
 * 7 the promotion detail source (from the promotion periods repository). Nothing is cached: each
 * get() builds a new one.
 */
public final class PromotionApiProvider implements Factory {
    public final Provider provider;

    public final int index;

    public PromotionApiProvider(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                return new PromoSwitcherFlagImpl((RemoteConfig) provider.get());
            case 4:
                return ViewUtils.checkService(((Retrofit) provider.get()).create(PromotionApi.class));
            case 7:
                return new PromotionDetailDataSource((PromotionPeriodsRepository) provider.get());
            default:
                throw new AssertionError(index);
        }
    }
}
