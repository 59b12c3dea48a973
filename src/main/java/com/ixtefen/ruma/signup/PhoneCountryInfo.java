/*
 * Holds a country's ISO code and its name as shown in the context's first configured locale, and
 * is passed between screens as a Parcelable.
 */
package com.ixtefen.ruma.signup;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * The country a phone number is typed for: its ISO code (such as "ID") and its name in the app's
 * language.
 */
public class PhoneCountryInfo implements Parcelable {

    private final String countryCode;
    private final String displayName;

    public PhoneCountryInfo(Locale locale, Context context) {
        countryCode = locale.getCountry();
        // getLocales needs API 24 or later. The name follows the first locale of the resources'
        // configuration, not the language of the given locale.
        Locale display = context.getResources().getConfiguration().getLocales().get(0);
        // Example: new Locale("", "ID") shown in an English configuration gives "Indonesia".
        displayName = locale.getDisplayCountry(display);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: code first, then name.
     */
    protected PhoneCountryInfo(Parcel in) {
        countryCode = in.readString();
        displayName = in.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(displayName);
    }

    public static final Creator<PhoneCountryInfo> CREATOR = new Creator<PhoneCountryInfo>() {
        @Override
        public PhoneCountryInfo createFromParcel(Parcel in) {
            return new PhoneCountryInfo(in);
        }

        @Override
        public PhoneCountryInfo[] newArray(int size) {
            return new PhoneCountryInfo[size];
        }
    };
}
