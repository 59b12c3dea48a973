/*
 * Glide request listener for the splash image. A failed drawable load calls back into the splash
 * activity, and a successful one changes nothing.
 */
package app.splash2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import id.belvotra.main.SplashActivity;

public final class SplashImageListener implements RequestListener<Drawable> {
    public final SplashActivity activity;

    public SplashImageListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The failure is handed back to the activity with a true argument.
        activity.loadSplashImage(true);
        // Returning false lets Glide go on with its own failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false leaves Glide to set the drawable on the target as usual.
        return false;
    }
}
