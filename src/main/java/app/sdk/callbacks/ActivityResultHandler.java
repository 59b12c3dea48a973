/*
 * Declares a handler for an activity result that returns a boolean outcome.
 */
package app.sdk.callbacks;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
