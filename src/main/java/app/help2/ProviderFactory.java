/*
 * Supplies one of two objects on each get(), chosen by caseId: 0 builds a HelpAddressProviderImpl,
 * and every other value builds a GenericPostFeedsRepositoryImpl. Both are built from the same four
 * providers, read by position, so what each provider must supply depends on caseId. Nothing is
 * cached: each get() calls all four providers and constructs a new object.
 */
package app.help2;

import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import remoteConfig.FeatureFlag;
import app.session.SessionPreferences;
import app.settings.SettingsStore;
import social.feed.api.SocialFeedApi;
import feed2.FeedStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import id.belvotra.help.page.helpaddress.HelpAddressProviderImpl;
import id.belvotra.social_api.data.repository.GenericPostFeedsRepositoryImpl;

/**
 * Builds one of several dependencies; caseId selects which one.
 */
public final class ProviderFactory implements Factory {

    public final int caseId;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;

    public ProviderFactory(
            final Provider dependency1,
            final Provider dependency2,
            final Provider dependency3,
            final Provider dependency4,
            final int caseId
    ) {
        this.caseId = caseId;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
    }


    @Override
    public Object get() {
        // A provider in the wrong slot is caught only by the cast here, as a ClassCastException
        // when get() runs, not when the factory is constructed.
        switch (caseId) {
            case 0:
                return new HelpAddressProviderImpl((FeatureFlag) dependency1.get(), (PreferenceStore) dependency2.get(), (SettingsStore) dependency3.get(), (SessionPreferences) dependency4.get());
            default:
                return new GenericPostFeedsRepositoryImpl((SocialFeedApi) dependency1.get(), (PreferenceStore) dependency2.get(), (FeedStore) dependency3.get(), (Mapper) dependency4.get());
        }
    }
}
