/*
 * Carries one friend-request row (user id, names, avatar, message and two int codes) as a
 * Parcelable. It is the element type of the request lists that RTBuddyRequestActivity reads from
 * broadcast extras and passes to the adapter.
 */
package com.ixtefen.ruma.contacts.buddyrequest;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class BuddyRequestUIData implements Parcelable {
    public long userId;
    public String nickname;
    public Uri avatarUri;
    public String name;
    public String message;
    public int type;
    public int source;
    public boolean selected;

    public BuddyRequestUIData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order userId, avatar, name, nickname, message, type, source, which
        // differs from the field declaration order; the Parcel constructor reads them back in this
        // same order.
        dest.writeLong(this.userId);
        dest.writeParcelable(this.avatarUri, flags);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.message);
        dest.writeInt(this.type);
        dest.writeInt(this.source);
    }

    protected BuddyRequestUIData(Parcel in) {
        this.userId = in.readLong();
        this.avatarUri = in.readParcelable(Uri.class.getClassLoader());
        this.name = in.readString();
        this.nickname = in.readString();
        this.message = in.readString();
        this.type = in.readInt();
        this.source = in.readInt();
    }

    public static final Parcelable.Creator<BuddyRequestUIData> CREATOR = new Parcelable.Creator<BuddyRequestUIData>() {
        @Override
        public BuddyRequestUIData createFromParcel(Parcel source) {
            return new BuddyRequestUIData(source);
        }

        @Override
        public BuddyRequestUIData[] newArray(int size) {
            return new BuddyRequestUIData[size];
        }
    };
}
