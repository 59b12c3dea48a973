/*
 * Lets the user choose a password, validates it on the device and then hands it to
 * SetPasswordTask. The continue button is enabled only while both fields have text. Pressing it
 * runs the checks in a fixed order and shows the first error found. The task reports back by
 * broadcast: success returns RESULT_OK and closes the screen, while failure shows the error and
 * stays. Bit 4 of mode removes the toolbar back arrow and swallows the back press.
 */
package com.ixtefen.ruma.setting.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSetPasswordActivity extends BaseActionActivity {

    RTButton continueButton;
    RTEditText passwordEdit;
    RTEditText confirmEdit;
    RTTextView messageView;
    // flag 4 means the user may not leave this screen without setting a password
    int mode = 0;

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        hideLoading();
        switch (intent.getAction()) {
            case "SetPasswordTask.ACTION_SET_PASSWORD_SUCCESS":
                showMessage(R.string.rt_set_password_successfully);
                // RESULT_OK is set before finish so that a caller that started this screen for a
                // result sees the success.
                setResult(RESULT_OK);
                finish();
                break;
            case "SetPasswordTask.ACTION_SET_PASSWORD_FAIL":
                showError(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
        }
    }

    void updateMessageVisibility() {
        // An exact comparison, unlike the bit test used for the toolbar and back press. For
        // example, mode 6 blocks leaving the screen but still shows the message.
        if (mode == 4) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_set_password, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(getResources().getString(R.string.rt_password));
        // When bit 4 is set, no navigation icon or listener is installed, so the toolbar offers no
        // way back.
        if ((mode & 4) != 4) {
            toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver("SetPasswordTask.ACTION_SET_PASSWORD_SUCCESS");
        registerReceiver("SetPasswordTask.ACTION_SET_PASSWORD_FAIL");
    }

    protected void onPasswordChanged() {
        // Enabled only when both fields are non-empty. The two change handlers use the same rule,
        // so typing in either field rechecks both.
        continueButton.setEnabled(!TextUtils.isEmpty(passwordEdit.getText()) && !TextUtils.isEmpty(confirmEdit.getText()));
    }

    protected void onConfirmChanged() {
        continueButton.setEnabled(!TextUtils.isEmpty(passwordEdit.getText()) && !TextUtils.isEmpty(confirmEdit.getText()));
    }

    protected void submitPassword() {
        String password = passwordEdit.getText().toString();
        String confirmPassword = confirmEdit.getText().toString();
        // Checks run in this order and only the first failure is shown. For example, "abc" reports
        // too short even though it also differs from the confirmation, and a 7-character password
        // containing "é" reaches the non-ASCII check.
        if (isTooShort(password)) {
            showMessage(R.string.rt_error_password_length_short);
        } else if (isTooLong(password)) {
            showMessage(R.string.rt_error_password_length_long);
        } else if (hasNonAsciiChars(password)) {
            showMessage(R.string.rt_error_password_invalid_chars);
        } else if (!password.equals(confirmPassword)) {
            showMessage(R.string.rt_error_password_not_match);
        } else {
            // The task only runs after every check passes, and the spinner is then cleared by
            // handleBroadcast.
            executeLocalTask(new SetPasswordTask(password));
            showLoading();
        }
    }

    boolean isTooShort(String password) {
        // The null test short-circuits, so length is only read on a non-null string. Fewer than 6
        // chars fails: 5 fails and 6 passes.
        return password == null || password.length() < 6;
    }

    boolean isTooLong(String password) {
        // Length counts UTF-16 chars, so 51 or more fails and 50 passes.
        return password.length() > 50;
    }

    boolean hasNonAsciiChars(String password) {
        // The pattern must cover the whole string from \A to \z. Any char outside the 0 to 127
        // ASCII range makes matches return false, and the method then returns true.
        String pattern = "\\A\\p{ASCII}*\\z";
        return !password.matches(pattern);
    }

    @Override
    public void onBackPressed() {
        // With bit 4 set the back press is ignored, so the user stays until the success broadcast
        // finishes the screen.
        if ((mode & 4) != 4) {
            super.onBackPressed();
        }
    }
}
