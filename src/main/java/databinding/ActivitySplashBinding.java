/*
 * Holds the splash screen's views and builds itself from an inflated root by looking up each
 * required child. bind checks four children in a fixed order, remembering which id it is checking,
 * and throws an error naming the first one it cannot find.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtefen.ruma.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements androidx.viewbinding.ViewBinding {
    public final MsTextView appVersionText;
    public final FrameLayout rootView;
    public final ImageView splashImage;
    public final MsTextView splashInfo;

    public ActivitySplashBinding(FrameLayout rootView, ImageView splashImage, MsTextView splashInfo, MsTextView appVersionText) {
        this.rootView = rootView;
        this.splashImage = splashImage;
        this.splashInfo = splashInfo;
        this.appVersionText = appVersionText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding bind(View rootView) {
        // id tracks the lookup in progress so the error after the chain names the first missing
        // view; e.g. with ivSplash absent, id is R.id.ivSplash when the chain falls through.
        int id = R.id.ivRegisteredOn;
        ImageView registeredOnImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRegisteredOn);
        // The registered-on image must be present for bind to succeed, though the binding keeps no
        // field for it.
        if (registeredOnImage != null) {
            id = R.id.ivSplash;
            ImageView splashImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSplash);
            if (splashImage != null) {
                id = R.id.splashInfo;
                MsTextView splashInfo = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.splashInfo);
                if (splashInfo != null) {
                    id = R.id.tvAppVersion;
                    MsTextView appVersionText = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.tvAppVersion);
                    if (appVersionText != null) {
                        // The root itself is cast to FrameLayout, so a root of another type throws
                        // ClassCastException.
                        return new ActivitySplashBinding((FrameLayout) rootView, splashImage, splashInfo, appVersionText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
