package config;

import app.analytic.di.AnalyticComponent;
import app.remoteconfig.RemoteConfigModule;

/**
 * Configuration for the feature components: remote config values, built beside the analytics
 * component.
 */
public final class ConfigComponent {
    private final AnalyticComponent analyticComponent;
    private final RemoteConfigModule.RemoteConfigComponent remoteConfigComponent;

    public ConfigComponent(AnalyticComponent analyticComponent, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
        this.analyticComponent = analyticComponent;
        this.remoteConfigComponent = remoteConfigComponent;
    }

    public RemoteConfig remoteConfig() {
        return remoteConfigComponent.preferences();
    }
}
