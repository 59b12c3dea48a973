/*
 * Callback through which an implementer receives one String message.
 */
package app.callback3;

public interface MessageCallback {
    void onMessage(String content);
}
