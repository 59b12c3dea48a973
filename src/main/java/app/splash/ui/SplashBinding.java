package app.splash.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixtefen.ruma.R;

import id.belvotra.ui.MsTextView;

public final class SplashBinding implements u1.a_2 {
    public final MsTextView appVersionText;
    public final FrameLayout rootView;
    public final ImageView splashImage;
    public final MsTextView splashInfo;

    public SplashBinding(FrameLayout rootView, ImageView splashImage, MsTextView splashInfo, MsTextView appVersionText) {
        this.rootView = rootView;
        this.splashImage = splashImage;
        this.splashInfo = splashInfo;
        this.appVersionText = appVersionText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id always holds the view currently being looked up, so the exception names the first missing
     * view in lookup order.
     */
    public static SplashBinding bind(View rootView) {
        int id = R.id.ivRegisteredOn;
        // ivRegisteredOn must be present for binding to succeed, although the binding keeps no
        // field for it.
        ImageView registeredOnImage = (ImageView) r6.a_2.v(R.id.ivRegisteredOn, rootView);
        if (registeredOnImage != null) {
            id = R.id.ivSplash;
            ImageView splashImage = (ImageView) r6.a_2.v(R.id.ivSplash, rootView);
            if (splashImage != null) {
                id = R.id.splashInfo;
                MsTextView splashInfo = (MsTextView) r6.a_2.v(R.id.splashInfo, rootView);
                if (splashInfo != null) {
                    id = R.id.tvAppVersion;
                    MsTextView appVersionText = (MsTextView) r6.a_2.v(R.id.tvAppVersion, rootView);
                    if (appVersionText != null) {
                        // The root must be a FrameLayout. Any other root type fails this cast with
                        // a ClassCastException.
                        return new SplashBinding((FrameLayout) rootView, splashImage, splashInfo, appVersionText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
