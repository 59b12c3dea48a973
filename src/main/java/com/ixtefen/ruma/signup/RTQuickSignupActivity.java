package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

/**
 * Sign-up or login with the phone's own number: continuing sends the code to it and goes on as the
 * sign-up screens do (code, then the profile for a new account); the result is RESULT_OK once
 * signed in. Another number ends it with 101 (from sign-up, 1: full sign-up) or 102 (from login,
 * 2: login). The views are bound in RTQuickSignupActivity_.
 */
public class RTQuickSignupActivity extends BaseActionActivity {

    public static final int RESULT_SIGN_UP = 101;
    public static final int RESULT_LOGIN = 102;

    String phoneNumber;
    int from;

    RTTextView numberText;
    RTButton continueButton;
    RTButton otherNumberButton;

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_quick_signup, null);
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(from == 2 ? R.string.rt_login : R.string.rt_sign_up);
    }

    void showNumber() {
        numberText.setText(phoneNumber);
    }

    void submit() {
        executeLocalTask(new RequestOtpRequest(phoneNumber));
        showLoading();
    }

    void useOtherNumber() {
        setResult(from == 2 ? RESULT_LOGIN : RESULT_SIGN_UP);
        finish();
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver(RequestOtpRequest.ACTION_SUCCESS);
        registerReceiver(RequestOtpRequest.ACTION_TOO_MANY_TIMES);
        registerReceiver(RequestOtpRequest.ACTION_FAILED);
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        hideLoading();
        String action = intent.getAction();
        if (RequestOtpRequest.ACTION_SUCCESS.equals(action)) {
            RTOtpActivity_.intentBuilder(this).withAccount(phoneNumber).withMode(0).startForResult(0);
        } else if (RequestOtpRequest.ACTION_TOO_MANY_TIMES.equals(action)) {
            new ConfirmDialog.DialogBuilder(this)
                    .setMessage(R.string.rt_request_sms_too_many_times)
                    .setNegativeButton(R.string.rt_dismiss)
                    .show();
        } else if (RequestOtpRequest.ACTION_FAILED.equals(action)) {
            showErrorMessage(intent.getStringExtra(RequestOtpRequest.PARAM_ERROR_MSG));
        }
    }

    /** The code screen's result: 2 (account exists, signed in) ends here, 3 (new account) asks for the profile. */
    void handleOtpResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK || resultCode == 2) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == 3) {
            RTSignUpTwoActivity_.intentBuilder(this).account(data.getStringExtra("EXTRA_ACCOUNT")).startForResult(1);
        }
    }

    void handleProfileResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
