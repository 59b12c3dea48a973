/*
 * Switches a view between filling its parent and a wrap-content height, and tells each registered
 * player listener after every real change. isFullscreen guards both methods, so a repeated call in
 * the same state changes nothing and sends no events. Listeners are kept in an untyped set and
 * cast to PlayerListener when they are notified.
 */
package playerui;

import android.view.View;
import android.view.ViewGroup;

import playerlistener.PlayerListener;

import java.util.HashSet;
import java.util.Iterator;

public final class FullscreenHelper {
    public boolean isFullscreen;
    public final HashSet listeners;
    public final View view;

    public FullscreenHelper(View view) {
        this.view = view;
        this.listeners = new HashSet();
    }

    public final void enterFullscreen() {
        if (this.isFullscreen) {
            return;
        }
        this.isFullscreen = true;
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        layoutParams.height = -1;
        layoutParams.width = -1;
        // Setting the params back requests a new layout; changing the fields alone would not.
        view.setLayoutParams(layoutParams);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onEnterFullscreen();
        }
    }

    public final void exitFullscreen() {
        if (this.isFullscreen) {
            this.isFullscreen = false;
            View view = this.view;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -2 is WRAP_CONTENT for the height, while the width stays MATCH_PARENT.
            layoutParams.height = -2;
            layoutParams.width = -1;
            view.setLayoutParams(layoutParams);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((PlayerListener) it.next()).onExitFullscreen();
            }
        }
    }
}
