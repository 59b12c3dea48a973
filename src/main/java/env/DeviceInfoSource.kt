package env

import app.settings.SettingsStore

/** Supplies the settings store (the backend endpoints) that the feature components read. */
interface DeviceInfoSource {
    fun getSettingsStore(): SettingsStore
}
