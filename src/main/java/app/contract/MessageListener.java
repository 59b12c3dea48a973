/*
 * A listener that is handed one String message per onMessage call.
 */
package app.contract;

public interface MessageListener {
    void onMessage(String message);
}
