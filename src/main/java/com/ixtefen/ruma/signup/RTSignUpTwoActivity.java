/*
 * Runs the name step of sign-up: it sends a SignUpRequest built from the intent's account and the
 * entered name, then finishes with RESULT_OK when ACTION_REGISTER_SUCCESS arrives. submitSignUp
 * shows a loading state that either registration broadcast hides. The continue button is enabled
 * only while hasName is true, and the editor's Done action can also submit. account is kept across
 * recreation through the saved instance state.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.analytics.Analytics;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTSignUpTwoActivity extends BaseActionActivity {

    /**
     * Filled by the subclass from intent extras and by view lookup; mode is 0 when no extra is
     * given.
     */
    String account;
    int mode;
    RTEditText nameEditText;
    RTButton continueButton;

    @Override
    protected View createContentView(final Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_signup2, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        // 2 gives the plain sign-up title and 3 gives step 2 of 2; any other value, including the
        // default 0, gives step 3 of 3.
        if (mode == 2) {
            toolbar.setTitle(R.string.rt_sign_up);
        } else if (mode == 3) {
            toolbar.setTitle(R.string.rt_step_2_of_2);
        } else {
            toolbar.setTitle(R.string.rt_step_3_of_3);
        }
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RTSignUpTwoActivity.this.finish();
            }
        });
    }

    @Override
    protected boolean isKickReceiverEnabled() {
        return false;
    }

    /**
     * Save the account
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("account", account);
    }

    /**
     * Restore the account
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Replaces account only if it was saved; this runs after onCreate, so a saved value wins
        // over the one reloaded from the intent.
        if (savedInstanceState.containsKey("account")) {
            account = savedInstanceState.getString("account");
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Adds both registration outcomes to the base receivers; handleBroadcast below consumes
        // them.
        registerReceiver("ACTION_REGISTER_SUCCESS");
        registerReceiver("ACTION_REGISTER_FAILED");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "ACTION_REGISTER_SUCCESS":
                // Both outcomes clear the loading state started in submitSignUp, but only success
                // tracks analytics and closes with RESULT_OK.
                hideLoading();
                Analytics.trackRegisterSuccess(account);
                finishWithSuccess();
                break;
            case "ACTION_REGISTER_FAILED":
                hideLoading();
                Toast.makeText(this, R.string.rt_network_error, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    private void submitSignUp() {
        showLoading();
        // The entered name is trimmed, so " x " is sent as "x".
        String name = nameEditText.getText().toString().trim();
        // Request register process
        executeLocalTask(new SignUpRequest(account, name));
        Analytics.trackRegisterRequest(account);
    }

    // Finish the activity and return the result to the caller
    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    void setupShadow() {
        // Called on every name edit; whitespace-only text counts as empty, so the button stays
        // disabled until a non-blank character is typed.
        continueButton.setEnabled(hasName());
    }

    void submit() {
        submitSignUp();
    }

    boolean handleEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returns true to consume Done only when a name is present; otherwise false lets the
        // default editor handling run.
        if (actionId == EditorInfo.IME_ACTION_DONE && hasName()) {
            submitSignUp();
            return true;
        }
        return false;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(nameEditText.getText().toString().trim());
    }
}
