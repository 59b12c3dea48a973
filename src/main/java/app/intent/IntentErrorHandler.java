/*
 * UI callbacks for showing text and for reporting an ActivityNotFoundException, raised when no
 * activity can handle an intent.
 */
package app.intent;

import android.content.ActivityNotFoundException;

public interface IntentErrorHandler {
    void showTitle(String title);

    void showDetail(String detail);

    void showHint(String hint);

    void showLaunchError(ActivityNotFoundException throwable);

    void showMessage(String title, String message);
}
