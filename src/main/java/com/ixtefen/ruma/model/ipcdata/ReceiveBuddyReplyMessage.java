/*
 * Carries a buddy reply (user id, source code and message text) between processes as an Android
 * Parcelable. CREATOR rebuilds it through the protected Parcel constructor, which must read the
 * fields in the same order that writeToParcel writes them: long, then int, then String.
 */
package com.ixtefen.ruma.model.ipcdata;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveBuddyReplyMessage implements Parcelable {

    public long userId;
    public int source;
    public String message;

    public static final Creator<ReceiveBuddyReplyMessage> CREATOR = new Creator<ReceiveBuddyReplyMessage>() {
        @Override
        public ReceiveBuddyReplyMessage createFromParcel(Parcel in) {
            return new ReceiveBuddyReplyMessage(in);
        }

        @Override
        public ReceiveBuddyReplyMessage[] newArray(int size) {
            return new ReceiveBuddyReplyMessage[size];
        }
    };

    /**
     * Reads in exactly the write order; swapping any two reads would make each read pick up
     * another field's bytes.
     */
    protected ReceiveBuddyReplyMessage(Parcel in) {
        this.userId = in.readLong();
        this.source = in.readInt();
        this.message = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeInt(source);
        dest.writeString(message);
    }

    @Override
    public String toString() {
        // Text for logs only; source is shown in quotes even though it is an int.
        return "ReceiveBuddyReplyMessage{" +
                "userId=" + userId +
                ", source='" + source + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
