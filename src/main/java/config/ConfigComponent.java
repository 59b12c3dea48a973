/*
 * Gives feature components their configuration: remoteConfig() reads the value store from the
 * remote config component, and shareWatermarkUseCase() wraps that store in a ShareWatermarkFlag.
 */
package config;

import app.analytic.di.AnalyticComponent;
import app.remoteconfig.RemoteConfigModule;
import share.ShareWatermarkFlag;
import share.ShareWatermarkUseCase;

/**
 * Configuration for the feature components: remote config values, built beside the analytics
 * component.
 */
public final class ConfigComponent implements ConfigComponentApi {
    private final AnalyticComponent analyticComponent;
    private final RemoteConfigModule.RemoteConfigComponent remoteConfigComponent;

    public ConfigComponent(AnalyticComponent analyticComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
        this.analyticComponent = analyticComponent;
        this.remoteConfigComponent = remoteConfigComponent;
    }

    public RemoteConfig remoteConfig() {
        return remoteConfigComponent.remoteConfig();
    }

    @Override
    public ShareWatermarkUseCase shareWatermarkUseCase() {
        // Each call builds a new ShareWatermarkFlag around whatever remoteConfig() returns at that
        // moment.
        return new ShareWatermarkFlag(remoteConfig());
    }
}
