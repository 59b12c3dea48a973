/*
 * Subclass of RTLoginActivity that binds its views and clicks and routes activity results, using
 * the AndroidAnnotations runtime classes. onCreate installs its own OnViewChangedNotifier and
 * registers itself, so each setContentView override triggers onViewChanged. onViewChanged looks up
 * the five view fields by id and wires the click and text listeners to the parent's handlers.
 * onActivityResult maps request codes 0, 1 and 2 to the parent's result handlers, and the nested
 * builder starts this screen from a fragment, an activity or a plain context.
 */
package com.ixtefen.ruma.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTLoginActivity_ extends RTLoginActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier. The three setContentView overrides report to it, so view binding runs
     * whenever content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is made current only around super.onCreate, so listeners registered there
        // belong to this activity, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must come before super.onCreate, because content set during it notifies the
        // listeners of the current notifier.
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set is what assigns the view fields; without it they stay
        // null.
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

    public static RTLoginActivity_.RTLoginActivityIntentBuilder newIntentBuilder(Context context) {
        return new RTLoginActivity_.RTLoginActivityIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int sdkVersion;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                sdkVersion = SdkVersionHelper.getSdkInt();

                // For the back key on SDK below 5, onBackPressed is called for the first press
                // only, ignoring repeats. super.onKeyDown still runs for every key.
                if (sdkVersion < 5) {
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                }

                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {

        // Ids are looked up each time the content changes. A missing id leaves its field null, and
        // the matching listener below is skipped.
        passwordEdit = ((RTEditText) hasViews.findViewById(R.id.rt_et_login_password));
        continueButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_login_continue));
        viaSmsView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_login_via_sms));
        phoneEdit = ((RTEditText) hasViews.findViewById(R.id.rt_et_login_phone));
        countryView = ((RTTextView) hasViews.findViewById(R.id.rt_tv_login_country));

        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTLoginActivity_.this.onLoginClick();
                }
            });
        }
        if (countryView != null) {
            countryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTLoginActivity_.this.setupShadow();
                }
            });
        }

        if (viaSmsView != null) {
            viaSmsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTLoginActivity_.this.onViaSmsClick();
                }
            });
        }


            // The password and phone watchers each call a parent method that re-evaluates the
            // continue button on every text change.
            TextView passwordEdit_view = ((TextView) hasViews.findViewById(R.id.rt_et_login_password));

            if (passwordEdit_view != null) {
                passwordEdit_view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        RTLoginActivity_.this.updateButtonFromPassword();
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            }



        TextView phoneEdit_view = ((TextView) hasViews.findViewById(R.id.rt_et_login_phone));
        if (phoneEdit_view != null) {
            phoneEdit_view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    RTLoginActivity_.this.updateButtonFromPhone();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 comes from the country picker, 1 from the OTP screen, and 2 from the
        // set-password or second sign-up screen. Any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                {
                    onCountryResult(resultCode, data);
                    break;
                }
            case 1:
                {
                    onSignUpResult(resultCode, data);
                    break;
                }
            case 2:
                {
                	showKickedDialog(resultCode);
                    break;
                }
        }

    }

    public static class RTLoginActivityIntentBuilder
        extends ActivityIntentBuilder<RTLoginActivity_.RTLoginActivityIntentBuilder>
    {

        private androidx.fragment.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public RTLoginActivityIntentBuilder(Context context) {
            super(context, RTLoginActivity_.class);
        }

        /**
         * A support fragment takes precedence over a platform fragment, which takes precedence
         * over the context. Options are passed only where the API level allows.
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
                            context.startActivity(intent, lastOptions);
                        }  else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }

}
