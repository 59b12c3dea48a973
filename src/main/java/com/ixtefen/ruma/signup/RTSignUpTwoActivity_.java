/*
 * Adds intent extras, view binding and a launch builder on top of RTSignUpTwoActivity. onCreate
 * installs this instance's notifier, registers for onViewChanged and loads account and mode before
 * super.onCreate runs. Each setContentView then triggers onViewChanged, which looks up the
 * continue button and name field. It wires clicks to submit, editor actions to handleEditorAction
 * and text edits to setupShadow.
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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RTSignUpTwoActivity_
        extends RTSignUpTwoActivity
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is current only around super.onCreate, and the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must precede super.onCreate so account and mode are already set when the superclass's
        // onCreate runs, and so this activity is registered to bind views.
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
        // Every overload notifies after the view is attached, so binding happens whichever
        // overload the superclass calls.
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
     * Callers chain account(...) and mode(...) on the returned builder to set the extras that
     * loadExtras reads.
     */
    public static RTSignUpTwoActivity_.SignUpTwoIntentBuilder intentBuilder(Context context) {
        return new RTSignUpTwoActivity_.SignUpTwoIntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, only the first back key press (repeat count 0) goes to onBackPressed;
        // super.onKeyDown is still called for every key.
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
        // A view missing from the layout leaves its field null and gets no listener; hasName and
        // setupShadow read nameEditText directly, so the layout must contain rt_et_name.
        continueButton = (RTButton) hasViews.findViewById(R.id.rt_btn_continue);
        nameEditText = (RTEditText) hasViews.findViewById(R.id.rt_et_name);
        if (continueButton != null) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTSignUpTwoActivity_.this.submit();
                }
            });
        }
        if (nameEditText != null) {
            nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                    // Passes the handler's result through, so a Done press with a name is consumed
                    // and anything else falls to default handling.
                    return RTSignUpTwoActivity_.this.handleEditorAction(textView, actionId, event);
                }
            });
        }
        {
            // Looked up again as a plain TextView; setupShadow reruns on each text change so the
            // button follows the current text, while the before and after callbacks do nothing.
            TextView view = ((TextView) hasViews.findViewById(R.id.rt_et_name));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        RTSignUpTwoActivity_.this.setupShadow();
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
        // Each extra is applied only when its key is present, and a missing key keeps the field's
        // value; for example, mode stays 0 and the toolbar shows step 3 of 3.
        Bundle args_ = getIntent().getExtras();
        if (args_!= null) {
            if (args_.containsKey("account")) {
                account = args_.getString("account");
            }
            if (args_.containsKey("mode")) {
                mode = args_.getInt("mode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps account and mode in step with a replaced intent.
        loadExtras();
    }

    public static class SignUpTwoIntentBuilder
            extends ActivityIntentBuilder<SignUpTwoIntentBuilder>
    {
        private androidx.fragment.app.Fragment supportFragment;
        private Fragment fragment;

        public SignUpTwoIntentBuilder(Context context) {
            super(context, RTSignUpTwoActivity_.class);
        }

        /**
         * Tries a support fragment, then a platform fragment (with options from API 16), then an
         * Activity context. A plain Context only gets startActivity, so requestCode is dropped and
         * no result comes back.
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

        public SignUpTwoIntentBuilder account(String account) {
            return super.extra("account", account);
        }

        public SignUpTwoIntentBuilder mode(int mode) {
            return super.extra("mode", mode);
        }
    }
}
