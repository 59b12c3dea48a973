/*
 * Collects a phone number for a chosen country and formats it as the user types. After the user
 * confirms the number, it runs RequestOtpRequest, whose broadcasts open the code screen, show a
 * too-many-times dialog or show the error message. countryInfo and phoneFormatter share state:
 * each country change updates both, so the typed digits are formatted and normalized for the same
 * country. The code screen, the country picker and the last sign-up step report back through the
 * handle methods, which close this screen with RESULT_OK once the flow is done.
 */
package com.ixtefen.ruma.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.text.PhoneNumberFormatter;
import com.ixtefen.ruma.common.util.PhoneNumberHelper;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.LanguageHelper;
import com.ixtefen.ruma.home.RTHomeActivity;
import com.ixtefen.ruma.widget.ConfirmDialog;
import com.ixtefen.ruma.widget.RTButton;
import com.ixtefen.ruma.widget.RTEditText;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

import java.util.Locale;

/**
 * The first sign-up step, also the first step of changing the phone number (mode 1): the phone
 * number, confirmed by the user, gets a code by SMS, and the code screen goes on from there.
 * RTSignUpOneActivity_ binds the views and routes the results (0 code screen, 1 country,
 * 2 cancelled step, 3 last sign-up step).
 */
public class RTSignUpOneActivity extends BaseActionActivity {

    RTTextView countryTextView;
    RTEditText phoneEditText;
    RTButton continueButton;
    int mode;

    /**
     * Set in onCreate and replaced in handleCountryResult. getPhoneNumber and getFormattedPhone
     * read its code, so they can only run after onCreate.
     */
    private PhoneCountryInfo countryInfo;
    private PhoneNumberFormatter phoneFormatter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A locale with no country part falls back to the locale that localeProvider gives for
        // Bahasa Indonesia.
        Locale now = localeProvider.getCurrentLocale();
        if (TextUtils.isEmpty(now.getCountry())) {
            now = localeProvider.getLanguageLocale(LanguageHelper.Language.LANG_SUPPORT_BAHASA_INDONESIA);
        }
        countryInfo = new PhoneCountryInfo(now, appContext);
        // countryTextView and phoneEditText are used right after super.onCreate, so they must
        // already be bound by the time it returns.
        countryTextView.setText(countryInfo.getDisplayName());
        phoneFormatter = new PhoneNumberFormatter();
        phoneFormatter.setCountryCode(countryInfo.getCountryCode());
        // The formatter rewrites the text as the user types, using the country code set just
        // above.
        phoneEditText.addTextChangedListener(phoneFormatter);
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return LayoutInflater.from(this).inflate(R.layout.rt_activity_signup1, null);
    }

    @Override
    protected boolean isKickReceiverEnabled() {
        return false;
    }

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        // Mode 1 is the phone number change; any other mode shows step one of sign-up.
        toolbar.setTitle(mode == 1 ? R.string.rt_change_phone_number : R.string.rt_step_1_of_3);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
        // Any of the registered broadcasts ends the loading state that was shown when the request
        // started.
        hideLoading();
        String action = intent.getAction();
        if (RequestOtpRequest.ACTION_SUCCESS.equals(action)) {
            // The code screen gets the normalized number, with mode 3 when the number is being
            // changed and mode 0 otherwise. Its result comes back as request 0.
            RTOtpActivity_.intentBuilder(this).withAccount(getPhoneNumber()).withMode(mode == 1 ? 3 : 0).startForResult(0);
        } else if (RequestOtpRequest.ACTION_TOO_MANY_TIMES.equals(action)) {
            new ConfirmDialog.DialogBuilder(this)
                    .setMessage(R.string.rt_request_sms_too_many_times)
                    .setNegativeButton(R.string.rt_dismiss)
                    .show();
        } else if (RequestOtpRequest.ACTION_FAILED.equals(action)) {
            showErrorMessage(intent.getStringExtra(RequestOtpRequest.PARAM_ERROR_MSG));
        }
    }

    void onPhoneChanged() {
        // The button is enabled only when the field holds something other than spaces.
        continueButton.setEnabled(!TextUtils.isEmpty(phoneEditText.getText().toString().trim()));
    }

    void onCountryClicked() {
        // Request code 1 brings the picked country back to handleCountryResult.
        RTPhoneCountryCodeSelectionActivity_.newIntentBuilder(this).startForResult(1);
    }

    /** Asks the user to confirm the number before the code is sent to it. */
    void submit() {
        new ConfirmDialog.DialogBuilder(this)
                .setConfirmMessage(SignUpDialogs.createPhoneConfirmMessage(this, getFormattedPhone()))
                .setPositiveButton(R.string.rt_confirm)
                .setNegativeButton(R.string.rt_cancel)
                .setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The number sent is the normalized one, while the dialog showed the
                        // formatted one.
                        executeLocalTask(new RequestOtpRequest(getPhoneNumber()));
                        showLoading();
                    }
                }).show();
    }

    /** The code screen's result: RESULT_OK (number changed), 2 (account exists, signed in), 3 (new account). */
    void handleSignUpResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == 2) {
            // Passing RESULT_OK makes showKickedDialog open home and close this screen.
            showKickedDialog(RESULT_OK);
        } else if (resultCode == 3) {
            // The new account comes back from the code screen as EXTRA_ACCOUNT. The last step's
            // result returns as request 3.
            RTSignUpTwoActivity_.intentBuilder(this).account(data.getStringExtra("EXTRA_ACCOUNT")).startForResult(3);
        }
    }

    void handleCountryResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The picker shown here puts a PhoneCountryInfo under extra_info whenever it returns
            // RESULT_OK, so this cast holds.
            countryInfo = (PhoneCountryInfo) data.getParcelableExtra("extra_info");
            countryTextView.setText(countryInfo.getDisplayName());
            // The formatter has to switch together with the label; otherwise the text would keep
            // the old country's format.
            phoneFormatter.setCountryCode(countryInfo.getCountryCode());
        }
    }

    /** A later step that the user left: this one closes with that step's result. */
    void handleCancelResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // Any other result, such as the user backing out of that step, leaves this screen
            // open.
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Signed in (RESULT_OK): home opens and the caller gets RESULT_OK. */
    void showKickedDialog(int resultCode) {
        // Any result code other than RESULT_OK does nothing here.
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, RTHomeActivity.class));
            setResult(RESULT_OK);
            finish();
        }
    }

    private String getPhoneNumber() {
        // Normalizes the trimmed text for the chosen country. This form is what goes to the server
        // and to the code screen.
        return PhoneNumberHelper.normalize(phoneEditText.getText().toString().trim(), countryInfo.getCountryCode());
    }

    private String getFormattedPhone() {
        // The display form, used only in the confirm dialog.
        return PhoneNumberHelper.format(phoneEditText.getText().toString().trim(), countryInfo.getCountryCode());
    }
}
