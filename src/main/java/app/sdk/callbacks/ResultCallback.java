/*
 * Declares start, cancel and success notifications, none of which take arguments.
 */
package app.sdk.callbacks;

public interface ResultCallback<RESULT> {
    void onStart();
    void onCancel();

    void onSuccess();
}
