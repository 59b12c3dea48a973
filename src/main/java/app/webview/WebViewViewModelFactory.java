package app.webview;

import app.data.session.SessionClearer;
import app.data.session.SessionRefresher;

import app.prefs.PreferenceStore;

import app.profile3.FileUploader;
import app.profile3.SettingsSource;

import app.session.SessionPreferences;

import config.RemoteConfig;

import id.belvotra.mapansdk.WebViewViewModel;

/**
 * Builds a new WebViewViewModel on each get(). Every provider is resolved at call time, not at
 * construction.
 */
public final class WebViewViewModelFactory implements mc.c_2 {

    public final fa0.a_2<FileUploader> contextProvider;
    public final fa0.a_2<SessionRefresher> configProvider;
    public final fa0.a_2<SessionClearer> tokenProvider;
    public final fa0.a_2<RemoteConfig> analyticsProvider;
    public final fa0.a_2<SessionPreferences> userRepositoryProvider;
    public final fa0.a_2<PreferenceStore> pricingProvider;
    public final fa0.a_2<SettingsSource> settingsProvider;

    public WebViewViewModelFactory(
            fa0.a_2<FileUploader> fileUploader,
            fa0.a_2<SessionRefresher> sessionRefresher,
            fa0.a_2<SessionClearer> sessionClearer,
            fa0.a_2<RemoteConfig> remoteConfig,
            fa0.a_2<SessionPreferences> sessionPreferences,
            fa0.a_2<PreferenceStore> preferenceStore,
            fa0.a_2<SettingsSource> settingsSource) {
        // Field names do not match the types they hold. For example, contextProvider holds the
        // FileUploader provider. Go by the generic type.
        contextProvider = fileUploader;
        configProvider = sessionRefresher;
        tokenProvider = sessionClearer;
        analyticsProvider = remoteConfig;
        userRepositoryProvider = sessionPreferences;
        pricingProvider = preferenceStore;
        settingsProvider = settingsSource;
    }

    @Override
    public final Object get() {
        FileUploader fileUploader = contextProvider.get();
        SessionRefresher sessionRefresher = configProvider.get();
        SessionClearer sessionClearer = tokenProvider.get();
        RemoteConfig remoteConfig = analyticsProvider.get();
        SessionPreferences sessionPreferences = userRepositoryProvider.get();
        PreferenceStore preferenceStore = pricingProvider.get();
        SettingsSource settingsSource = settingsProvider.get();

        // Argument order must match the WebViewViewModel constructor. Several parameters are
        // distinct types, but swapping two of the same type would still compile.
        return new WebViewViewModel(fileUploader, sessionRefresher, sessionClearer, remoteConfig, sessionPreferences, preferenceStore, settingsSource);
    }
}
