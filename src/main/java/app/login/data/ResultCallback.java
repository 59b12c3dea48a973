/*
 * Receives a single String result through onResult and returns nothing.
 */
package app.login.data;

public interface ResultCallback {
    void onResult(String result);
}
