/*
 * Reads phoneNumber and from out of the launching intent before super.onCreate runs, so code that
 * runs during super.onCreate already sees them. Each setContentView overload tells the notifier,
 * which calls onViewChanged. That method finds the views, wires the continue and other-number
 * buttons and shows the number. onActivityResult sends request 0 results to handleOtpResult and
 * request 1 results to handleProfileResult.
 */
package com.ixtefen.ruma.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The quick sign-up screen to start (as the other screens' generated subclasses): reads
 * phoneNumber and from from the intent, binds the views and routes the results.
 */
public final class RTQuickSignupActivity_ extends RTQuickSignupActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one for the length of onCreate, so the
        // listener registered next and any view changes during super.onCreate reach it. The
        // previous notifier is restored at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must run before super.onCreate, because the content view may be set there, and
        // onViewChanged then shows phoneNumber.
        readExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // A missing key leaves the field at its default: phoneNumber stays null and from stays 0,
        // which the screen treats as sign-up rather than login.
        if (extras != null) {
            if (extras.containsKey("phoneNumber")) {
                phoneNumber = extras.getString("phoneNumber");
            }
            if (extras.containsKey("from")) {
                from = extras.getInt("from");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so the views get bound whichever overload the base class uses to
        // set the content.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static IntentBuilder intentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        numberText = (RTTextView) hasViews.findViewById(R.id.rt_tv_quick_signup_number);
        continueButton = (RTButton) hasViews.findViewById(R.id.rt_btn_quick_signup_continue);
        otherNumberButton = (RTButton) hasViews.findViewById(R.id.rt_btn_quick_signup_other_number);
        // With these null checks, a layout that lacks one of the views still binds the others.
        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTQuickSignupActivity_.this.submit();
                }
            });
        }
        if (otherNumberButton != null) {
            otherNumberButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTQuickSignupActivity_.this.useOtherNumber();
                }
            });
        }
        if (numberText != null) {
            showNumber();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match the ones the parent class passes to startForResult: 0 for the
        // code screen and 1 for the profile step.
        switch (requestCode) {
            case 0:
                handleOtpResult(resultCode, data);
                break;
            case 1:
                handleProfileResult(resultCode);
                break;
            default:
                break;
        }
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, RTQuickSignupActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // A Context that is not an Activity has no caller to receive the result, so the
            // request code goes unused there.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        /**
         * The keys written here must match the ones readExtras looks for.
         */
        public IntentBuilder phoneNumber(String phoneNumber) {
            return super.extra("phoneNumber", phoneNumber);
        }

        public IntentBuilder from(int from) {
            return super.extra("from", from);
        }
    }
}
