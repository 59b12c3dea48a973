/*
 * One Dagger factory class serves two repositories. providerId, fixed at construction, picks
 * whether get builds a LoginRepositoryImpl or an AllPostFeedsRepositoryImpl from the same five
 * providers. The providers are untyped and positional, so what each must supply depends on
 * providerId. Each get call pulls from all five and returns a new repository.
 */
package app.leader.repository;

import id.belvotra.loginregister.data.repository.LoginRepositoryImpl;
import id.belvotra.social_api.data.repository.AllPostFeedsRepositoryImpl;

import leader.api.LeaderApi;
import config.RemoteConfig;
import dagger.internal.Factory;
import feed2.FeedStore;
import javax.inject.Provider;
import app.briteria.LocalBriteRiaRepository;
import app.mapping.Mapper;
import app.prefs.PreferenceStore;
import app.prefs.SharedPrefsPreferenceStore;
import app.session.SessionPreferences;
import social.feed.api.SocialFeedApi;

public final class RepositoryProvider implements Factory {

    public final int providerId;

    public final Provider loginProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override
    public Object get() {
        // 0 builds the login repository; any other id builds the feed repository.
        switch (providerId) {
            case 0: {
                // Each cast fails with ClassCastException at get, not at construction, if the
                // providers were wired for the other branch.
                SharedPrefsPreferenceStore preferenceStore = (SharedPrefsPreferenceStore) loginProvider.get();
                SessionPreferences sessionPreferences = (SessionPreferences) secondProvider.get();
                // Two different LeaderApi types are used: the remote one comes from the third
                // provider, the one in package leader.api from the fourth.
                app.remote.api.LeaderApi remoteLeaderApi = (app.remote.api.LeaderApi) thirdProvider.get();
                LeaderApi leaderApi = (LeaderApi) fourthProvider.get();
                LocalBriteRiaRepository briteRiaRepository = (LocalBriteRiaRepository) fifthProvider.get();
                return new LoginRepositoryImpl(preferenceStore, sessionPreferences, remoteLeaderApi, leaderApi, briteRiaRepository);
            }

            default: {
                // Here the same fields carry feed dependencies, so loginProvider must supply a
                // SocialFeedApi despite its name.
                SocialFeedApi socialFeedApi = (SocialFeedApi) loginProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) secondProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) thirdProvider.get();
                FeedStore feedStore = (FeedStore) fourthProvider.get();
                Mapper mapper = (Mapper) fifthProvider.get();
                return new AllPostFeedsRepositoryImpl(socialFeedApi, preferenceStore, remoteConfig, feedStore, mapper);
            }
        }
    }

    /**
     * The providers are stored in order and n becomes providerId; callers must pass them in the
     * order the selected branch reads them.
     */
    public RepositoryProvider(Provider loginProvider,
                              Provider secondProvider,
                              Provider thirdProvider,
                              Provider fourthProvider,
                              Provider fifthProvider,
                              int n) {
        this.providerId = n;
        this.loginProvider = loginProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }
}
