package com.ixtefen.ruma.common.util;

import android.telephony.PhoneNumberUtils;

/**
 * Phone numbers as typed, for a country (ISO code such as "ID"): normalize gives the
 * international form the server keys accounts by, format the form shown to the user.
 */
public final class PhoneNumberHelper {

    private PhoneNumberHelper() {
    }

    public static String normalize(String phone, String countryCode) {
        String e164 = PhoneNumberUtils.formatNumberToE164(phone, countryCode);
        return e164 != null ? e164 : PhoneNumberUtils.normalizeNumber(phone);
    }

    public static String format(String phone, String countryCode) {
        String formatted = PhoneNumberUtils.formatNumber(phone, countryCode);
        return formatted != null ? formatted : phone;
    }
}
