/*
 * Factory that builds one of four objects on each get() call, chosen by the selector set at
 * construction. The one dependency provider must yield a RemoteConfig for selectors 0 and 2, a
 * MemberRepository for 1 and a ProductBuilder for anything else, or the cast throws when get()
 * runs.
 */
package app.di.providers2;

import app.catalog.product.GarveroProductListViewModel;
import dagger.internal.Factory;
import app.productdetail.config.NonRewardSkuInfoProvider;

import config.RemoteConfig;

import javax.inject.Provider;

import memberrepo.MemberRepository;

import memberusecase.MemberUseCase;

public final class ServiceProvider implements Factory {
    // Picks which object get() builds.
    public final int selector;
    public final Provider dependency;

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return new BenefitDetailVisibilityFlag((RemoteConfig) this.dependency.get());
            case 1:
                return new MemberUseCase((MemberRepository) this.dependency.get());
            case 2:
                return new NonRewardSkuInfoProvider((RemoteConfig) this.dependency.get());
            // Selector 3 and every other unlisted value end here.
            default:
                return new GarveroProductListViewModel((ProductBuilder) this.dependency.get());
        }
    }

    public ServiceProvider(Provider dependency, int selector) {
        this.selector = selector;
        this.dependency = dependency;
    }
}
