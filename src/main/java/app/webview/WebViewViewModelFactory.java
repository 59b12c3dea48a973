/*
 * Dagger factory that builds a WebViewViewModel from seven providers: file uploads, session
 * refresh and clearing, remote config, session preferences, the user preference store and
 * whitelisted hosts. The constructor only stores the providers, and none of them is resolved until
 * get() runs.
 */
package app.webview;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;

import app.prefs.PreferenceStore;

import app.profile3.FileUploader;
import app.profile3.WhitelistedHostsProvider;

import app.session.SessionPreferences;

import config.RemoteConfig;

import id.belvotra.mapansdk.WebViewViewModel;

public final class WebViewViewModelFactory implements dagger.internal.Factory {

    /**
     * Read these by their types: contextProvider gives the FileUploader, configProvider the
     * SessionRefresher, tokenProvider the SessionClearer, analyticsProvider the RemoteConfig,
     * userRepositoryProvider the SessionPreferences, pricingProvider the PreferenceStore and
     * settingsProvider the WhitelistedHostsProvider.
     */
    public final javax.inject.Provider<FileUploader> contextProvider;
    public final javax.inject.Provider<SessionRefresher> configProvider;
    public final javax.inject.Provider<SessionClearer> tokenProvider;
    public final javax.inject.Provider<RemoteConfig> analyticsProvider;
    public final javax.inject.Provider<SessionPreferences> userRepositoryProvider;
    public final javax.inject.Provider<PreferenceStore> pricingProvider;
    public final javax.inject.Provider<WhitelistedHostsProvider> settingsProvider;

    public WebViewViewModelFactory(
            javax.inject.Provider<FileUploader> fileUploader,
            javax.inject.Provider<SessionRefresher> sessionRefresher,
            javax.inject.Provider<SessionClearer> sessionClearer,
            javax.inject.Provider<RemoteConfig> remoteConfig,
            javax.inject.Provider<SessionPreferences> sessionPreferences,
            javax.inject.Provider<PreferenceStore> preferenceStore,
            javax.inject.Provider<WhitelistedHostsProvider> settingsSource) {
        contextProvider = fileUploader;
        configProvider = sessionRefresher;
        tokenProvider = sessionClearer;
        analyticsProvider = remoteConfig;
        userRepositoryProvider = sessionPreferences;
        pricingProvider = preferenceStore;
        settingsProvider = settingsSource;
    }

    /**
     * Resolves each of the seven providers once per call and passes the values to a new
     * WebViewViewModel in constructor order, so every get() gives a fresh view model; any reuse of
     * dependencies comes from the providers passed in.
     */
    @Override
    public final Object get() {
        FileUploader fileUploader = contextProvider.get();
        SessionRefresher sessionRefresher = configProvider.get();
        SessionClearer sessionClearer = tokenProvider.get();
        RemoteConfig remoteConfig = analyticsProvider.get();
        SessionPreferences sessionPreferences = userRepositoryProvider.get();
        PreferenceStore preferenceStore = pricingProvider.get();
        WhitelistedHostsProvider settingsSource = settingsProvider.get();

        return new WebViewViewModel(fileUploader, sessionRefresher, sessionClearer, remoteConfig, sessionPreferences, preferenceStore, settingsSource);
    }
}
