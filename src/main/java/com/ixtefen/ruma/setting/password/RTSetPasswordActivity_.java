/*
 * Binds RTSetPasswordActivity to its layout and reads its mode from the launching intent. onCreate
 * reads the "mode" extra before the parent's onCreate, so mode is already set while the parent
 * builds the screen. Setting the content view triggers onViewChanged, which binds the fields,
 * hooks the continue button to submitPassword and the two text fields to their change handlers,
 * and then applies the message visibility. IntentBuilder.mode stores the same "mode" key that
 * readModeExtra reads back.
 */
package com.ixtefen.ruma.setting.password;

import android.app.Activity;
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

public final class RTSetPasswordActivity_ extends RTSetPasswordActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap scopes listener registration to this instance during creation, and the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read here, before super.onCreate, so that any use of mode during the parent's setup sees
        // the intent's value instead of the default 0.
        readModeExtra();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after each setContentView rebinds the fields and listeners whenever the
        // content is replaced.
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

    public static RTSetPasswordActivity_.IntentBuilder intent(Context context) {
        return new RTSetPasswordActivity_.IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the back key is sent to onBackPressed by hand, so the mode check in
        // onBackPressed still applies. Repeats are skipped.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned before any listener is attached. An id missing from the layout
        // leaves its field null and its listener unattached.
        messageView = ((RTTextView) hasViews.findViewById(R.id.rt_iv_bottom_messages));
        continueButton = ((RTButton) hasViews.findViewById(R.id.rt_btn_set_password_continue));
        passwordEdit = ((RTEditText) hasViews.findViewById(R.id.rt_et_password));
        confirmEdit = ((RTEditText) hasViews.findViewById(R.id.rt_et_confirm_password));
        RTButton view_continueButton = this.continueButton;
        if (view_continueButton != null) {
            view_continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitPassword();
                }
            });
        }
        // Both text fields are looked up again as plain TextView, since only
        // addTextChangedListener is needed. Only onTextChanged reacts, and it fires on every edit,
        // including deletions.
        TextView view_confirmEdit = (TextView) hasViews.findViewById(R.id.rt_et_confirm_password);
        if (view_confirmEdit != null) {
            view_confirmEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onConfirmChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        TextView view_passwordEdit = (TextView) hasViews.findViewById(R.id.rt_et_password);
        if (view_passwordEdit != null) {
            view_passwordEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onPasswordChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Called last, because it dereferences messageView, which is only set at the top of this
        // method.
        updateMessageVisibility();
    }

    private void readModeExtra() {
        Bundle args_ = getIntent().getExtras();
        // With no extras, or no "mode" key, mode keeps its current value, which is 0 on first
        // creation.
        if (args_!= null) {
            if (args_.containsKey("mode")) {
                mode = args_.getInt("mode");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent delivered later replaces mode when it carries the key. Views that were
        // already set up from the old value are not redrawn here.
        readModeExtra();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<RTSetPasswordActivity_.IntentBuilder> {

        private androidx.fragment.app.Fragment supportFragment_;
        private android.app.Fragment fragment_;

        public IntentBuilder(Context context) {
            super(context,RTSetPasswordActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch precedence: support fragment, then platform fragment, then an Activity
            // context. Options are passed only on API 16 and later. A non-Activity context falls
            // back to startActivity, so no result is returned.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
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
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

        public RTSetPasswordActivity_.IntentBuilder mode(int mode) {
            // Stores the value under "mode", the exact key readModeExtra checks. For example,
            // mode(4) keeps the user on the screen until a password is set.
            return super.extra("mode", mode);
        }
    }
}
