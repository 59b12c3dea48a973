/*
 * Subclass that fills mode and account from the launch intent and offers a builder for starting
 * the code screen with them. onCreate makes this instance's notifier current and reads the extras
 * before the parent onCreate runs, restoring the previous notifier afterwards. setIntent reads the
 * extras again when a new intent is delivered. The setContentView overloads notify after the
 * content is set.
 */
package com.ixtefen.ruma.signup;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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

public final class RTOtpActivity_ extends RTOtpActivity implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that account and mode are set before any parent creation
        // code reads them, such as building the content view or choosing the toolbar title.
        initFromIntent((savedInstanceState));
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initFromIntent(Bundle savedInstanceState) {
        setupShadow();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RTOtpActivity_.OtpIntentBuilder intentBuilder(Context context) {
        return new RTOtpActivity_.OtpIntentBuilder(context);
    }


    /**
     * Below platform level 5 a first back press calls onBackPressed here; the event always
     * continues to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (SdkVersionHelper.getSdkInt() < 5
                        && event.getRepeatCount() == 0) {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only keys that are present are copied; a missing "mode" leaves it at 0, which gives the
     * sign-up title and the verify request.
     */
    private void setupShadow() {
        Bundle bundle_ = getIntent().getExtras();
        if (bundle_!= null) {
            if (bundle_.containsKey("mode")) {
                mode = bundle_.getInt("mode");
            }
            if (bundle_.containsKey("account")) {
                account = bundle_.getString("account");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        setupShadow();
    }


    /**
     * Builds the launch intent; startForResult tries a support fragment, then a platform fragment
     * (with options on API 16+), then an Activity context, and otherwise starts the screen with no
     * result.
     */
    public static class OtpIntentBuilder extends ActivityIntentBuilder<RTOtpActivity_.OtpIntentBuilder> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public OtpIntentBuilder(Context context) {
            super(context, RTOtpActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_!= null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment_.startActivityForResult(intent, requestCode);
                }
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(intent, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
        }

        /**
         * Stored under the same "mode" and "account" keys that setupShadow reads and the saved
         * state reuses.
         */
        public RTOtpActivity_.OtpIntentBuilder withMode(int mode) {
            return super.extra("mode", mode);
        }

        public RTOtpActivity_.OtpIntentBuilder withAccount(String account) {
            return super.extra("account", account);
        }
    }


}
