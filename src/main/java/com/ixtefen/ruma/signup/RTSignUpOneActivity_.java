/*
 * Adds view binding, the "mode" extra and result routing on top of RTSignUpOneActivity. onCreate
 * installs this instance's notifier, registers for onViewChanged and reads the intent before
 * super.onCreate runs. When the content view is set, onViewChanged looks up the country, phone and
 * continue views. It wires their clicks and text edits to onCountryClicked, submit and
 * onPhoneChanged. Results of activities started from here are dispatched by request code in
 * onActivityResult.
 */
package com.ixtefen.ruma.signup;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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

public final class RTSignUpOneActivity_
        extends RTSignUpOneActivity
        implements HasViews, OnViewChangedListener
{
    /**
     * Per-instance notifier, made current only while super.onCreate runs, so views set up during
     * that call report to this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps in this activity's notifier and returns the one it replaced, which
        // is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so this activity is already registered for onViewChanged, and
        // mode is already read from the intent, when the superclass's onCreate runs.
        registerAndLoadExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void registerAndLoadExtras(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies after the content is attached, so onViewChanged
        // finds the views whichever overload the superclass calls.
        super.setContentView(layoutResID);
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

    /**
     * Callers chain mode(int) on the returned builder to add the extra that loadExtras reads back.
     */
    public static RTSignUpOneActivity_.SignUpOneIntentBuilder intentBuilder(Context context) {
        return new RTSignUpOneActivity_.SignUpOneIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, only the first back key press (repeat count 0) calls onBackPressed,
        // so a held key does not repeat it; super.onKeyDown runs for every key.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout come back null, and each listener below is attached only
        // when its view was found.
        countryTextView = (RTTextView) hasViews.findViewById(R.id.rt_tv_country);
        phoneEditText = (RTEditText) hasViews.findViewById(R.id.rt_et_phone);
        continueButton = (RTButton) hasViews.findViewById(R.id.rt_btn_continue);
        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSignUpOneActivity_.this.submit();
                }
            });
        }
        if (countryTextView != null) {
            countryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSignUpOneActivity_.this.onCountryClicked();
                }
            });
        }
        {
            // The phone field is looked up again as a plain TextView; onPhoneChanged runs on every
            // onTextChanged callback, and the other two callbacks do nothing.
            TextView view = ((TextView) hasViews.findViewById(R.id.rt_et_phone));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        RTSignUpOneActivity_.this.onPhoneChanged();
                    }
                    ;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        }
    }

    private void loadExtras() {
        // mode is overwritten only when the intent carries the key; with no extras or no mode key
        // the field keeps its current value.
        Bundle args_ = getIntent().getExtras();
        if (args_!= null) {
            if (args_.containsKey("mode")) {
                mode = args_.getInt("mode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads mode whenever a new intent is set, so later reads see the new value.
        loadExtras();
    }

    public static class SignUpOneIntentBuilder
            extends ActivityIntentBuilder<SignUpOneIntentBuilder>
    {
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public SignUpOneIntentBuilder(Context context) {
            super(context, RTSignUpOneActivity_.class);
        }

        /**
         * Tries a support fragment, then a platform fragment (with options from API 16), then an
         * Activity context. A plain Context only gets startActivity, so requestCode is not used
         * and no result comes back.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            }  else {
                if (fragment!= null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

        public SignUpOneIntentBuilder mode(int mode) {
            return super.extra("mode", mode);
        }
    }

    /**
     * Routes results after super has seen them: 0 goes to sign-up handling, 1 to the country pick,
     * 2 to cancel and 3 to the kicked dialog; other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                handleSignUpResult(resultCode, data);
                break;
            case 1:
                handleCountryResult(resultCode, data);
                break;
            case 2:
                handleCancelResult(resultCode);
                break;
            case 3:
                showKickedDialog(resultCode);
                break;
            default:
                break;
        }
    }
}
