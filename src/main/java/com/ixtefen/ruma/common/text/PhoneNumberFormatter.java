package com.ixtefen.ruma.common.text;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixtefen.ruma.common.util.PhoneNumberHelper;

import java.util.Locale;

/**
 * Formats a phone number field as the user types, for the country set with setCountryCode (ISO
 * code). isFormatting is true while it rewrites the field itself.
 */
public class PhoneNumberFormatter implements TextWatcher {

    private String countryCode = Locale.getDefault().getCountry();
    private boolean formatting;

    /** A stored number (international form) as shown to the user. */
    public static String format(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return "";
        }
        String formatted = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
        return formatted != null ? formatted : phoneNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isFormatting() {
        return formatting;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        String digits = PhoneNumberUtils.normalizeNumber(s.toString());
        String formatted = PhoneNumberHelper.format(digits, countryCode);
        if (!formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
    }
}
