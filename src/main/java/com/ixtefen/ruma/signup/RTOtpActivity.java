/*
 * Drives the one-time-code step for sign-up, login and phone-number change, selected by mode.
 * Before the parent onCreate runs, the subclass fills account and mode from the launch intent. A
 * typed code, or one filled in from an SMS scan broadcast, is submitted as a
 * ChangePhoneNumberRequest in mode 3 or a VerifyOtpRequest otherwise. Outcomes arrive as
 * broadcasts registered in registerKickListener and dispatched by handleBroadcast, which first
 * hides the loading indicator. A 20-second OtpCountDownTimer keeps the resend button disabled with
 * a seconds label, and its remaining time is carried across recreation through the saved state.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.setting.phonenumber.ChangePhoneNumberRequest;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.DialogContentView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTOtpActivity extends BaseActionActivity {

    private OtpViewHolder otpViews;
    /**
     * Identifier the code belongs to; it is passed to the change, verify and request tasks and
     * returned to the caller as EXTRA_ACCOUNT.
     */
    String account;
    /**
     * 2 means login, 3 means change number, and any other value means sign-up; it picks both the
     * toolbar title and the request that submitOtp sends.
     */
    int mode;

    private OtpCountDownTimer countDownTimer;

    /**
     * Set by the first non-empty SMS scan result, even when that result does not match the typed
     * text. It blocks later scan results from touching the field and stops the per-tick
     * ResendOtpRequest, and requestNewOtp resets it.
     */
    private boolean isOtpFilled;

    @Override
    protected boolean isKickReceiverEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh 20-second countdown starts on every creation; onRestoreInstanceState, which runs
        // after onCreate, may then replace it with the time left before recreation.
        startCountDown();
    }

    private void startCountDown() {
        countDownTimer = new OtpCountDownTimer(20000L);
        countDownTimer.start();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        otpViews = OtpViewFactory.create(this, account);
        otpViews.otpEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action submits only when the view holder reports the code
                // complete; returning false leaves the editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE && otpViews.isFilled()) {
                    submitOtp();
                }
                return false;
            }
        });
        otpViews.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button submits whatever is typed, without the completeness check that the
                // keyboard path applies.
                submitOtp();
            }
        });
        otpViews.resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNewOtp();
            }
        });
        return otpViews;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        if (2 == mode) {
            toolbar.setTitle(R.string.rt_login);
        } else if (3 == mode) {
            toolbar.setTitle(R.string.rt_change_phone_number);
        } else {
            toolbar.setTitle(R.string.rt_step_2_of_3);
        }
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setting a result, unlike the verify and change paths.
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("account", account);
        outState.putInt("mode", mode);

        // getRemainingMillis stays 0 until the first tick, so nothing is saved for a timer that
        // has not ticked yet; the elapsedRealtime stamp lets the restore subtract the time spent
        // away.
        if (countDownTimer != null) {
            long countDownLeft = countDownTimer.getRemainingMillis();
            if (countDownLeft > 0) {
                outState.putLong("count_down", countDownLeft);
                outState.putLong("count_down_stop_time", SystemClock.elapsedRealtime());
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("account")) {
            account = savedInstanceState.getString("account");
        }
        if (savedInstanceState.containsKey("mode")) {
            mode = savedInstanceState.getInt("mode");
        }
        if (savedInstanceState.containsKey("count_down") && savedInstanceState.containsKey("count_down_stop_time")) {
            long countDownLeft = savedInstanceState.getLong("count_down");
            long countDownStopTime = savedInstanceState.getLong("count_down_stop_time");
            // subtract the time that passed while the state was saved
            long realCountDownLeft = countDownLeft - (SystemClock.elapsedRealtime() - countDownStopTime);
            // Example: 12000 ms saved at elapsedRealtime 50000 and restored at 53000 leaves 9000
            // ms for a new timer. Restored at 62000 it leaves -0 or less, so the 20-second timer
            // from onCreate keeps running.
            if (realCountDownLeft > 0) {
                // Cancels the timer onCreate started, so two timers do not both drive the resend
                // button.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new OtpCountDownTimer(realCountDownLeft);
                countDownTimer.start();
            }
        }
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        registerReceiver("VerifyByCodeTask.ACTION_VERIFY_BY_CODE_SUCCESS");
        registerReceiver("VerifyByCodeTask.ACTION_VERIFY_BY_CODE_FAIL");
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_SUCCESS");
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_TOO_MANY_TIMES");
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_FAILED");
        registerReceiver("ScanSmsOtpTask.ACTION_SCAN_SMS_OTP_FOUND");
        registerReceiver("ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_SUCCESS");
        registerReceiver("ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_FAILED");
        registerReceiver("ACTION_VERIFY_CODE_ERROR");
        registerReceiver("ACTION_NETWORK_ERROR");
    }

    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        String action = intent.getAction();
        // Every broadcast hides the loading indicator, so each request outcome ends the spinner
        // without per-case calls.
        hideLoading();
        switch (action) {
            case "VerifyByCodeTask.ACTION_VERIFY_BY_CODE_SUCCESS":
                // A missing flag counts as a new user.
                finishWithResult(intent.getBooleanExtra("PARAM_IS_USER_EXIST", false));
                break;
            case "VerifyByCodeTask.ACTION_VERIFY_BY_CODE_FAIL":
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_SUCCESS":
                resendOtp();
                break;
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_TOO_MANY_TIMES":
                new ConfirmDialog.DialogBuilder(this)
                        .setMessage(R.string.rt_request_sms_too_many_times)
                        .setNegativeButton(R.string.rt_dismiss)
                        .show();
                break;
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_FAILED":
                showErrorDialog(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "ScanSmsOtpTask.ACTION_SCAN_SMS_OTP_FOUND":
                // Example: if the field holds "12" and the SMS yields "1234", the text becomes
                // "1234" with the cursor at 4. If the field holds "19", the typed text is kept,
                // but the flag is still set and later scans are ignored.
                if (!isOtpFilled) {
                    String otp = intent.getStringExtra("EXTRA_OTP");
                    if (!TextUtils.isEmpty(otp)) {
                        isOtpFilled = true;
                        String previous = otpViews.otpEditText.getText().toString();
                        if (TextUtils.isEmpty(previous) || otp.startsWith(previous)) {
                            otpViews.otpEditText.setText(otp);
                            otpViews.otpEditText.setSelection(otp.length());
                        }
                    }
                }
                break;
            case "ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_SUCCESS":
                onChangePhoneSuccess();
                break;
            case "ChangePhoneNumberTask.ACTION_CHANGE_PHONE_NUMBER_FAILED":
                handleChangePhoneError(intent);
                break;
            case "ACTION_VERIFY_CODE_ERROR":
                showMessage(intent.getStringExtra("PARAM_ERROR_MSG"));
                // The rejected code is cleared so the next entry starts empty.
                otpViews.otpEditText.setText("");
                break;
            case "ACTION_NETWORK_ERROR":
                showToast(R.string.rt_network_error);
                break;
        }
    }

    private void submitOtp() {
        String otp = otpViews.otpEditText.getText().toString();
        switch (mode) {
            case 3:
                // Only mode 3 goes to the phone-number change task; login and sign-up both use
                // plain code verification.
                executeLocalTask(new ChangePhoneNumberRequest(account, otp));
                break;
            default:
                executeLocalTask(new VerifyOtpRequest(account, otp));
        }
        // Shown after the task is queued; whichever broadcast answers the task hides it.
        showLoading();
    }

    private void finishWithResult(boolean isUserExist) {
        Intent data = new Intent();
        data.putExtra("EXTRA_ACCOUNT", account);
        if(isUserExist){
            // Result code 2 marks an existing user and 3 a new one; the caller receives the
            // account in both cases.
            setResult(2, data);
        }else{
            setResult(3, data);
        }
        finish();
    }

    /**
     * Reached only from the request-code success broadcast, so the cooldown restarts once a new
     * code has actually been sent.
     */
    private void resendOtp() {
        startCountDown();
    }

    private void showErrorDialog(String message) {
        showErrorAndFinish(message);
    }

    private void onChangePhoneSuccess() {
        showToast(R.string.rt_change_phone_number_success);
        setResult(RESULT_OK);
        finish();
    }

    private void handleChangePhoneError(Intent intent) {
        // A missing type defaults to 0 and takes the generic error dialog; only type 1 shows the
        // contact-HQ notice.
        int errorType = intent.getIntExtra("PARAM_ERROR_TYPE", 0);
        switch (errorType) {
            case 1:
                showContactHqDialogAndFinish();
                break;
            default:
                showErrorAndFinish(intent.getStringExtra("PARAM_ERROR_MSG"));
                break;
        }
    }

    /**
     * The activity stays open behind the dialog and finishes with RESULT_OK only after the user
     * confirms.
     */
    private void showContactHqDialogAndFinish() {
        DialogContentView contentView = new DialogContentView(this);
        contentView.textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rumatalk_icon_contact_hq, 0, 0);
        contentView.textView.setText(R.string.rt_contact_ruma_hq);
        new ConfirmDialog.DialogBuilder(this)
                .setContentView(contentView)
                .setPositiveButton(R.string.rt_ok)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .show();
    }

    /**
     * Also reached through showErrorDialog when requesting a code fails, so that failure ends the
     * screen after confirmation too.
     */
    private void showErrorAndFinish(String errorMsg) {
        DialogContentView contentView = new DialogContentView(this);
        contentView.textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rumatalk_cautious_icon, 0, 0);
        contentView.textView.setText(errorMsg);
        new ConfirmDialog.DialogBuilder(this)
                .setContentView(contentView)
                .setPositiveButton(R.string.rt_ok)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .show();
    }

    /**
     * Clearing the flag lets a later SMS scan fill the field again and resumes the per-tick
     * ResendOtpRequest; the countdown restarts only on the success broadcast.
     */
    private void requestNewOtp() {
        showLoading();
        isOtpFilled = false;
        otpViews.otpEditText.setText("");
        executeLocalTask(new RequestOtpRequest(account));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer's callbacks touch otpViews and queue tasks, so it is stopped and dropped when
        // the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    /**
     * Runs the resend cooldown in one-second steps and keeps the last remaining time so that
     * onSaveInstanceState can store it.
     */
    private class OtpCountDownTimer extends CountDownTimer {

        private long remainingMillis;

        public OtpCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1 * 1000);
        }

        public long getRemainingMillis() {
            return remainingMillis;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            this.remainingMillis = millisUntilFinished;
            if (otpViews.resendButton != null) {
                // Integer division truncates, so 14500 ms shows as 14 after the resend label.
                long seconds = millisUntilFinished / 1000;
                String resend = getResources().getString(R.string.rt_resend) + " (" + seconds + ")";
                otpViews.resendButton.setText(resend);
                otpViews.resendButton.setEnabled(false);
            }
            // While no SMS code has been taken up, every tick queues another ResendOtpRequest.
            if (!isOtpFilled) {
                ResendOtpRequest request = new ResendOtpRequest();
                executeLocalTask(request);
            }
        }

        @Override
        public void onFinish() {
            // The button becomes usable again only here, when the countdown has run out.
            if (otpViews.resendButton != null) {
                otpViews.resendButton.setText(R.string.rt_resend);
                otpViews.resendButton.setEnabled(true);
            }
        }
    }
}
