/*
 * Subclass that adds only notifier plumbing and a launch builder. It does not implement
 * OnViewChangedListener, so nothing is registered and no views are bound; the parent builds its
 * content view itself. onCreate still swaps this instance's notifier in around the parent onCreate
 * and restores the previous one, and each setContentView overload still notifies afterwards. The
 * nested IntentBuilder launches the screen from a fragment, an activity or a plain context.
 */
package com.ixtefen.ruma.addfriends;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTMobileContactsActivity_ extends RTMobileContactsActivity implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap keeps the shared static notifier as it was for other objects once the parent
        // onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Empty because this class is not a view listener, so it has nothing to register.
     */
    private void registerViewListener(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after attaching even though no listener is registered on this notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RTMobileContactsActivity_.IntentBuilder builder(Context context) {
        return new RTMobileContactsActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below SDK 5, on the first press only, and the key still goes
        // on to super.
        if ((SdkVersionHelper.getSdkInt() < 5)) {
            if (((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<RTMobileContactsActivity_.IntentBuilder> {

        private Fragment fragment_;

        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder(Context context) {
            super(context, RTMobileContactsActivity_.class);
        }

        /**
         * The caller is chosen in this order: support fragment, platform fragment, activity, then
         * plain context.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment_.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment_.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // A non-activity context cannot return a result, so requestCode is
                            // ignored, and options are passed only on Jelly Bean or later.
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }

}
