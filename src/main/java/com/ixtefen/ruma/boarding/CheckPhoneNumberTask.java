package com.ixtefen.ruma.boarding;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixtefen.ruma.framework.task.BaseTask;

import java.util.Locale;

/**
 * Checks the phone's own number before a quick sign-up: answers CheckPhoneNumberTask.RESULT with
 * the number in international form (PARAM_PHONE_NUMBER), or with none when it is no valid number
 * for the SIM's country, and the flag it was started with (PARAM_FLAG: 1 login, 0 sign-up).
 */
public class CheckPhoneNumberTask extends BaseTask {

    public static final String RESULT = "CheckPhoneNumberTask.RESULT";
    public static final String PARAM_PHONE_NUMBER = "CheckPhoneNumberTask.PARAM_PHONE_NUMBER";
    public static final String PARAM_FLAG = "CheckPhoneNumberTask.PARAM_FLAG";

    private final int flag;
    private final String phone;

    public CheckPhoneNumberTask(int flag, String phone) {
        this.flag = flag;
        this.phone = phone;
    }

    @Override
    protected void execute() {
        TelephonyManager telephony = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (TextUtils.isEmpty(country)) {
            country = "ID";
        }
        String number = android.telephony.PhoneNumberUtils.formatNumberToE164(phone, country.toUpperCase(Locale.US));
        broadcast(new Intent(RESULT).putExtra(PARAM_PHONE_NUMBER, number).putExtra(PARAM_FLAG, flag));
    }

    @Override
    protected void onFailure(Exception e) {
        broadcast(new Intent(RESULT).putExtra(PARAM_FLAG, flag));
    }
}
