/*
 * Subclass in the AndroidAnnotations pattern that adds a view-change notifier, fired after every
 * setContentView overload, a back-key route for old platforms, and an intent builder that launches
 * this subclass. It registers no listener of its own, so all view work stays in the parent's
 * createContentView.
 */
package com.ixtefen.ruma.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTSettingAboutActivity_ extends RTSettingAboutActivity implements HasViews {

    /**
     * Per-instance notifier that onCreate installs as the static current notifier while the
     * activity is created.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved here and put back after super.onCreate returns, so the
        // static slot holds its old value once creation ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // No extras are read, and the saved-state bundle passed in is ignored.
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void injectExtras_(Bundle extras_) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    public static RTSettingAboutActivity_.AboutIntentBuilder intentBuilder(Context context) {
        return new RTSettingAboutActivity_.AboutIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below platform level 5 does a first back press (repeat count 0) also call
        // onBackPressed; every key still goes on to the default handling.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class AboutIntentBuilder
            extends ActivityIntentBuilder<RTSettingAboutActivity_.AboutIntentBuilder> {

        /**
         * When either is set, startForResult launches from that fragment, so the fragment gets the
         * result.
         */
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public AboutIntentBuilder(Context context) {
            super(context, RTSettingAboutActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch order is support fragment, then platform fragment, then the context itself,
            // with lastOptions passed only on JELLY_BEAN or later. A context that is not an
            // Activity cannot receive a result, so it uses plain startActivity and requestCode is
            // dropped.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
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
