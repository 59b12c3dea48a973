/*
 * Stores the device id, token and user name, with the user id exposed read-only.
 */
package app.session;

public interface SessionPreferences {

    String getDeviceId();

    void setDeviceId(String value);

    String getToken();

    void setToken(String value);

    String getUserId();

    String getUserName();

    void setUserName(String value);
}
