/*
 * Exposes a logged-in flag as one boolean that can be read and written.
 */
package app.data.session;

public interface SessionStatus {
    boolean isLoggedIn();

    void setLoggedIn(boolean loggedIn);
}
