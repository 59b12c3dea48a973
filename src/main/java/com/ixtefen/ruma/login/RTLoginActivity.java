/*
 * Runs a phone-and-password login screen that also offers an SMS one-time-code path. The country,
 * taken from the locale or from the picker screen, drives the label, the phone formatter and the
 * normalized number sent to each task. Login and OTP requests run as local tasks, and their
 * outcomes come back as broadcasts registered in registerKickListener. handleBroadcast hides the
 * loading indicator and moves to the OTP screen, home, a dialog or an error. Screen results arrive
 * through onCountryResult, onSignUpResult and showKickedDialog. The view fields are assigned by
 * RTLoginActivity_.onViewChanged and setupCountry uses them, so they must be bound before onCreate
 * reaches setupCountry.
 */
package com.ixtefen.ruma.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.text.PhoneNumberFormatter;
import com.ixtefen.ruma.common.util.PhoneNumberHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.LanguageHelper;
import com.ixtefen.ruma.home.RTHomeActivity;
import com.ixtefen.ruma.setting.password.RTSetPasswordActivity_;
import com.ixtefen.ruma.signup.ConfirmMessage;
import com.ixtefen.ruma.signup.PhoneCountryInfo;
import com.ixtefen.ruma.signup.RTOtpActivity_;
import com.ixtefen.ruma.signup.RTPhoneCountryCodeSelectionActivity_;
import com.ixtefen.ruma.signup.RTSignUpTwoActivity_;
import com.ixtefen.ruma.signup.RequestOtpRequest;
import com.ixtefen.ruma.signup.SignUpDialogs;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.Locale;

public class RTLoginActivity extends BaseActionActivity {

    public RTEditText passwordEdit;

    public RTButton continueButton;

    public RTTextView viaSmsView;;

    public RTEditText phoneEdit;

    public RTTextView countryView;

    /**
     * Holds the current country selection. It is saved across recreation and replaced by a picker
     * result. Every phone normalization and formatting call reads its country code, so it must be
     * non-null once setupCountry has run.
     */
    private PhoneCountryInfo countryInfo;
    /**
     * Text watcher attached to phoneEdit. Its country code is kept in step with countryInfo when
     * the picker returns. Its isFormatting flag lets the digit filter skip the formatter's own
     * edits.
     */
    private PhoneNumberFormatter phoneFormatter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupCountry();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_login, null);
    }

    @Override
    protected void setupToolbar(RTToolbar mToolBar) {
        mToolBar.setTitle(R.string.rt_login);
        mToolBar.setNavigationIcon(R.drawable.rumatalk_button_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void registerKickListener() {
        // Registers every task result action that handleBroadcast switches on. An action not
        // registered here never reaches that switch.
        super.registerKickListener();

        // 监听RequestOtpTask执行结果的广播
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_SUCCESS");
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_TOO_MANY_TIMES");
        registerReceiver("RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_FAILED");


        registerReceiver("VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_SUCCESS");
        registerReceiver("VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_FAIL");

        registerReceiver("VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_SUCCESS");
        registerReceiver("VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_FAILED");
    }

    @Override
    protected void handleBroadcast(Intent mIntent) {
        // 处理登录结果广播对照Action
        // 1. 请求验证码成功之后，跳转OtpActivity
        // 2. 验证密码
        String action = mIntent.getAction();

        super.handleBroadcast(mIntent);
        // Loading is hidden for each received broadcast before dispatch. This matches the
        // showLoading call made when each task was started.
        hideLoading();

        switch (action) {
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_SUCCESS":
                openOtp(); // 去OtpActivity
                break;
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_TOO_MANY_TIMES":
                new ConfirmDialog.DialogBuilder(this)
                        .setMessage(R.string.rt_request_sms_too_many_times)
                        .setNegativeButton(R.string.rt_dismiss)
                        .show();
                break;
            case "RequestOtpTask.ACTION_REQUEST_VERIFICATION_CODE_FAILED":
                showToast(R.string.rt_network_error);
                break;
            case "VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_SUCCESS":
                onVerifySuccess();
                break;
            // On failure, the button disabled in onLoginClick is enabled again before the message
            // is shown. On success it stays disabled because the screen finishes.
            case "VerifyByPasswordTask.ACTION_VERIFY_BY_PASSWORD_FAIL":
                onLoginFailed(mIntent.getStringExtra("PARAM_ERROR_MSG"));
                break;
            case "VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_SUCCESS":
                showConfirmPhone();
                break;
            case "VerifyPhoneNumberTask.ACTION_VERIFY_PHONE_NUMBER_FAILED":
                showErrorMessage(mIntent.getStringExtra("PARAM_ERROR_MSG"));
                break;
        }
    }

    @Override
    protected boolean isKickReceiverEnabled() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the country selection is saved here, so a picker choice survives recreation instead
        // of being rebuilt from the locale in onCreate.
        outState.putParcelable("country_info", countryInfo);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("country_info")) {
            countryInfo = savedInstanceState.getParcelable("country_info");
            if (countryInfo != null) {
                countryView.setText(countryInfo.getDisplayName());
            }
        }
    }

    private void setupCountry() {
        Locale now = localeProvider.getCurrentLocale();
        // A locale with no country part cannot yield a country, so the Bahasa Indonesia language
        // locale is used as the fallback country source.
        if (TextUtils.isEmpty(now.getCountry())) {
            Locale defaultLocale = this.localeProvider.getLanguageLocale(LanguageHelper.Language.LANG_SUPPORT_BAHASA_INDONESIA);
            countryInfo = new PhoneCountryInfo(defaultLocale, appContext);
        }
        else {
            countryInfo = new PhoneCountryInfo(now, appContext);
        }

        countryView.setText(countryInfo.getDisplayName());
        // The formatter is created once here, and onCountryResult only changes its country code,
        // so it must exist before any picker result arrives.
        phoneFormatter = new PhoneNumberFormatter();
        phoneFormatter.setCountryCode(countryInfo.getCountryCode());
        phoneEdit.addTextChangedListener(phoneFormatter);
        // 格式化器自身修改文本时不过滤，否则只保留输入中的数字
        InputFilter digitFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence mStr, int mCurrentStart, int mCurrentEnd, Spanned mNowStr, int mPlaceStart, int mPlaceEnd) {
                // Returning null tells the framework to keep the inserted text as is, which is how
                // the formatter's own rewrites pass through unchanged.
                String result = null;

                if (!phoneFormatter.isFormatting()) {
                    StringBuilder mStb = new StringBuilder();
                    int index = mCurrentStart;
                    // Only the inserted range mCurrentStart to mCurrentEnd is scanned. For
                    // example, pasting "08-12 a3" yields "08123", and input with no digits yields
                    // an empty string, so that insertion is dropped.
                    while (index < mCurrentEnd) {
                        if (Character.isDigit(mStr.charAt(index))) {
                            mStb.append(mStr.charAt(index));
                        }
                        ++index;
                    }
                    result = mStb.toString();
                }

                return result;
            }
        };

        phoneEdit.setFilters(new InputFilter[] {digitFilter});
    }

    protected void setupShadow() {
        // Request code 0 is routed back to onCountryResult by RTLoginActivity_.onActivityResult.
        RTPhoneCountryCodeSelectionActivity_.newIntentBuilder(this).startForResult(0);
    }

    protected void onLoginClick() {
        // The button is disabled so a second tap cannot start another VerifyByPasswordTask while
        // the first is pending.
        continueButton.setEnabled(false);
        String password = passwordEdit.getText().toString().trim();
        // The phone is normalized with the current country code. The password is trimmed, so
        // surrounding spaces are not sent.
        executeLocalTask(new VerifyByPasswordTask(getPhoneNumber(), countryInfo.getCountryCode(), password));
        showLoading();
    }

    protected void onViaSmsClick() {
        executeLocalTask(new RequestOtpTask(getPhoneNumber(), countryInfo.getCountryCode()));
        showLoading();
    }

    private void showConfirmPhone() {
        // The dialog shows the formatted number, while the request sent on confirm uses the
        // normalized one from getPhoneNumber.
        ConfirmMessage mMsg = SignUpDialogs.createPhoneConfirmMessage(this, this.getFormattedPhone());
        new ConfirmDialog.DialogBuilder(this)
                .setConfirmMessage(mMsg).setPositiveButton(R.string.rt_confirm)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        onConfirmPhone();
                    }
                }).show();
    }

    private void onConfirmPhone() {
        this.executeLocalTask(new RequestOtpRequest(getPhoneNumber()));
        this.showLoading();
    }

    private void openOtp() {
        // Request code 1 returns through onSignUpResult, so the OTP screen's result codes 2 and 3
        // decide the next step there.
        RTOtpActivity_.intentBuilder(this).withAccount(getPhoneNumber()).withMode(2).startForResult(1);
    }

    void onCountryResult(int resultCode, Intent data) {
        // On RESULT_OK the result must carry "extra_info". The label, the app
        // locale and the formatter all switch to the new country code.
        if (resultCode == RESULT_OK) {
            countryInfo = (PhoneCountryInfo) data.getParcelableExtra("extra_info");
            countryView.setText(countryInfo.getDisplayName());
            // An empty language plus the country code gives a country-only locale for
            // updateLocale.
            Locale mLoc = new Locale("", countryInfo.getCountryCode());
            this.localeProvider.updateLocale(mLoc);
            this.phoneFormatter.setCountryCode(countryInfo.getCountryCode());
        }
    }

    void onSignUpResult(int resultCode, Intent data) {
        // Result 2 opens the set-password screen in mode 4, and result 3 opens the second sign-up
        // screen for the account in EXTRA_ACCOUNT. Any other code leaves the user on this screen.
        // Both branches use request code 2, which is handled by showKickedDialog.
        if (resultCode == 2) {
            RTSetPasswordActivity_.intent(RTLoginActivity.this).mode(4).startForResult(2);
        }
        else if (resultCode == 3) {
            String accountID = data.getStringExtra("EXTRA_ACCOUNT");
            RTSignUpTwoActivity_.intentBuilder(this).account(accountID).mode(2).startForResult(2);
        }

    }

    void showKickedDialog(int resultCode) {
        // Only RESULT_OK completes the login: home is opened, RESULT_OK is passed back to the
        // caller and this screen finishes, the same as onVerifySuccess.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent(RTLoginActivity.this, RTHomeActivity.class);
            startActivity(intent);
            this.setResult(RESULT_OK);
            finish();
        }
    }

    private void onVerifySuccess() {
        Intent intent = new Intent(RTLoginActivity.this, RTHomeActivity.class);
        startActivity(intent);
        this.setResult(RESULT_OK);
        finish();
    }

    private void onLoginFailed(String msg) {
        continueButton.setEnabled(true);
        showErrorMessage(msg);
    }

    private String getPhoneNumber() {
        // Trimmed input is normalized against the current country code. This value is sent to
        // every task and used as the OTP account.
        return PhoneNumberHelper.normalize(phoneEdit.getText().toString().trim(), countryInfo.getCountryCode());
    }

    private String getFormattedPhone() {
        return PhoneNumberHelper.format(phoneEdit.getText().toString().trim(), countryInfo.getCountryCode());
    }

    private boolean isPhoneEmpty() {
        return TextUtils.isEmpty(phoneEdit.getText().toString().trim());
    }

    private boolean isPasswordEmpty() {
        return TextUtils.isEmpty(passwordEdit.getText().toString().trim());
    }

    void updateButtonFromPhone() {
        // The button is enabled only when both trimmed fields are non-empty; for example, a phone
        // of only spaces keeps it disabled. Both update methods apply the same rule, so the order
        // of typing does not matter.
        continueButton.setEnabled(!isPhoneEmpty() && !isPasswordEmpty());
    }

    void updateButtonFromPassword() {
        continueButton.setEnabled(!isPhoneEmpty() && !isPasswordEmpty());
    }
}
