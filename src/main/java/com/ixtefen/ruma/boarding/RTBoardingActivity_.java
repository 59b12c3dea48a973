/*
 * Subclass that is the activity actually started: it binds the layout's views to
 * RTBoardingActivity's fields, wires the two buttons and routes activity results by request code.
 * onCreate runs super.onCreate with its own view notifier in place and then sets the layout. Each
 * setContentView override fires onViewChanged, which finds the views, sets the click listeners and
 * starts the intro animation. IntentBuilder launches this screen from an activity or a fragment.
 */
package com.ixtefen.ruma.boarding;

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

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTBoardingActivity_ extends RTBoardingActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one while super.onCreate runs, so listeners
        // registered in that window, this one included, attach to viewNotifier. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so views are bound and the animation starts
        // before onPostCreate shows the first-run language dialog, whose callback calls
        // applyTexts.
        setContentView(R.layout.rt_activity_boarding);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Every content change notifies again, so onViewChanged rebinds the fields and restarts the
     * intro animation for each layout set.
     */
    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static RTBoardingActivity_.IntentBuilder intentBuilder(Context context) {
        return new RTBoardingActivity_.IntentBuilder(context);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first back press (repeat count 0) calls onBackPressed directly. The
        // key is then passed on to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks up views by id; a button missing from the layout stays null and gets no listener. The
     * layout must contain top_spacer and rt_tv_boarding_text, because startIntroAnimation uses
     * both.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        signUpButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_boarding_sign_up));
        topSpacer = hasViews.findViewById(R.id.top_spacer);
        titleText = ((RTTextView) hasViews.findViewById(R.id.rt_tv_boarding_text));
        loginButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_boarding_login));
        if (loginButton != null) {
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBoardingActivity_.this.checkPhoneForLogin();
                }
            });
        }
        if (signUpButton != null) {
            signUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTBoardingActivity_.this.checkPhoneForSignUp();
                }
            });
        }
        startIntroAnimation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the launches in RTBoardingActivity: 0 for login, 1 for full
        // sign-up and 2 for quick sign-up. Other codes are ignored.
        switch (requestCode) {
            case 0:
                showKickedDialog(resultCode);
                break;
            case 1:
                onSignUpResult(resultCode);
                break;
            case 2:
                onQuickSignupResult(resultCode);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder extends ActivityIntentBuilder<RTBoardingActivity_.IntentBuilder> {
        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder(Context context) {
            super(context, RTBoardingActivity_.class);
        }

        /**
         * Chooses the launcher in this order: support fragment, framework fragment, then an
         * Activity context. Any other context can only start the activity, so no result comes
         * back. Launch options are passed on Jelly Bean and later.
         */
        @Override
        public void startForResult(int requestCode) {
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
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
    }
}
