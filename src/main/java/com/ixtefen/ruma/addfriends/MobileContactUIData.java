package com.ixtefen.ruma.addfriends;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One contact of the phone's address book as the contact lists show it: status 0 is not on Ruma
 * yet (invite by SMS or phone), 1 is on Ruma but not a friend, 2 is a friend (userId set).
 */
public class MobileContactUIData implements Parcelable {

    public static final int STATUS_NOT_REGISTERED = 0;
    public static final int STATUS_REGISTERED = 1;
    public static final int STATUS_FRIEND = 2;

    public String name;

    public String phoneNumber;

    public String formattedPhoneNumber;

    public long userId;

    public int status;

    public MobileContactUIData() {
    }

    protected MobileContactUIData(Parcel in) {
        name = in.readString();
        phoneNumber = in.readString();
        formattedPhoneNumber = in.readString();
        userId = in.readLong();
        status = in.readInt();
    }

    public static final Creator<MobileContactUIData> CREATOR = new Creator<MobileContactUIData>() {
        @Override
        public MobileContactUIData createFromParcel(Parcel in) {
            return new MobileContactUIData(in);
        }

        @Override
        public MobileContactUIData[] newArray(int size) {
            return new MobileContactUIData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(formattedPhoneNumber);
        dest.writeLong(userId);
        dest.writeInt(status);
    }
}
