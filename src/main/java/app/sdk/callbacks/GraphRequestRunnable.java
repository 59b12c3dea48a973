/*
 * Defers the stored GraphRequest callback to a later run. run requires that callback to also be a
 * GraphRequest.f_2, or the cast throws ClassCastException.
 */
package app.sdk.callbacks;

import com.facebook.GraphRequest;

public final class GraphRequestRunnable implements Runnable {
    public final GraphRequest.b_2 callback;

    // The two progress values are accepted but not kept
    public GraphRequestRunnable(final GraphRequest.b_2 callback, final long current, final long max) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        final GraphRequest.b_2 callback = this.callback;
        final GraphRequest.f_2 progressCallback = (GraphRequest.f_2) callback;
        progressCallback.a();
    }
}
