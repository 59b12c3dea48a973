/*
 * Adds a static builder whose intents target this subclass, so every start of the picker goes
 * through the class that inherits the picker's behavior.
 */
package com.ixtefen.ruma.signup;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * The country picker as the sign-in and sign-up screens start it (newIntentBuilder).
 */
public final class RTPhoneCountryCodeSelectionActivity_ extends RTPhoneCountryCodeSelectionActivity {

    public static IntentBuilder_ newIntentBuilder(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, RTPhoneCountryCodeSelectionActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity can receive a result. From any other Context the picker is started
            // plainly, and the request code goes unused.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }
}
