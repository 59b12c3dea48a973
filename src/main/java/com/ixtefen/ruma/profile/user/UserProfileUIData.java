/*
 * Holds the data of one profile screen and carries it between components as a Parcelable. setUser
 * copies the user's signature into both signature and subtitle, while the birthday fields are set
 * directly. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them.
 */
package com.ixtefen.ruma.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtefen.ruma.model.User;

/**
 * What the profile screen shows of one user: the user, the signed-in user's permission on the
 * profile (see UserPermissions), the birthday line and the status line.
 */
public class UserProfileUIData implements Parcelable {

    public User user;
    /**
     * The raw value UserPermissions.setPermission takes: role in the low byte, request state in
     * the 256 and 512 bits.
     */
    public int permission;
    public String birthdayLabel;
    public String birthdayValue;
    public String signature;
    public String subtitle;

    public UserProfileUIData() {
    }

    /**
     * Reads in writeToParcel's order; a new field must be added at the same place in both.
     */
    protected UserProfileUIData(Parcel in) {
        user = in.readParcelable(User.class.getClassLoader());
        permission = in.readInt();
        birthdayLabel = in.readString();
        birthdayValue = in.readString();
        signature = in.readString();
        subtitle = in.readString();
    }

    /**
     * The user must not be null; each call overwrites signature and subtitle with the user's
     * signature.
     */
    public void setUser(User user) {
        this.user = user;
        this.signature = user.signature;
        this.subtitle = user.signature;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeInt(permission);
        dest.writeString(birthdayLabel);
        dest.writeString(birthdayValue);
        dest.writeString(signature);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserProfileUIData> CREATOR = new Creator<UserProfileUIData>() {
        @Override
        public UserProfileUIData createFromParcel(Parcel in) {
            return new UserProfileUIData(in);
        }

        @Override
        public UserProfileUIData[] newArray(int size) {
            return new UserProfileUIData[size];
        }
    };
}
