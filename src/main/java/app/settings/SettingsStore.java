/*
 * Contract grouping session and account values, locale and display preferences, endpoint hosts,
 * and lifecycle actions such as logout, token refresh and cache clearing. Getters return plain
 * Strings and actions return void, so implementations decide how values persist and whether
 * getters may return null.
 */
package app.settings;

public interface SettingsStore {
    void syncSettings();

    void disableNotifications();

    void clearCache();

    void logout();

    void enableNotifications();

    String getSessionId();

    String getToken();

    void refreshToken();

    void clearPreferences();

    String getEmail();

    String getRegion();

    String getDeviceId();

    String getDisplayName();

    String getPhone();

    void resetDefaults();

    String getCountry();

    String getApiHost();

    /** The backend's base host URL. */
    String getBaseUrl();

    String getUserName();

    String getTimezone();

    void notifyChange();

    void clearSession();

    String getLanguage();

    String getCurrency();

    void lockSettings();

    void saveSettings();

    String getAvatarUrl();

    String getRefreshUrl();

    void unlockSettings();

    String getLocale();

    String getTheme();
}
