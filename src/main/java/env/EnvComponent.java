package env;

import app.remoteconfig.RemoteConfigModule;
import app.settings.SettingsStore;
import app.settings.UrlConfig;

/**
 * The environment: endpoint settings read from remote config. The settings store is built on first
 * use and then shared. The module the callers hand in is kept but nothing is read from it.
 */
public final class EnvComponent implements DeviceInfoSource {
    private final Object module;
    private final RemoteConfigModule.RemoteConfigComponent remoteConfigComponent;
    private SettingsStore settingsStore;

    public EnvComponent(Object module, RemoteConfigModule.RemoteConfigComponent remoteConfigComponent) {
        this.module = module;
        this.remoteConfigComponent = remoteConfigComponent;
    }

    @Override
    public synchronized SettingsStore getSettingsStore() {
        if (settingsStore == null) {
            settingsStore = new UrlConfig(remoteConfigComponent.remoteConfig());
        }
        return settingsStore;
    }

    public SettingsStore getSettings() {
        return getSettingsStore();
    }

    public SettingsStore settings() {
        return getSettingsStore();
    }

    public SettingsStore settingsStore() {
        return getSettingsStore();
    }
}
