/*
 * Holds an incoming buddy request (user id, source code and message text) so it can be passed
 * between processes as a Parcelable. CREATOR calls the protected Parcel constructor, and that
 * constructor and writeToParcel must keep the same field order: long, then int, then String.
 */
package com.ixtefen.ruma.model.ipcdata;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveBuddyRequestMessage implements Parcelable {

    public long userId;
    public int source;
    public String message;

    public static final Creator<ReceiveBuddyRequestMessage> CREATOR = new Creator<ReceiveBuddyRequestMessage>() {
        @Override
        public ReceiveBuddyRequestMessage createFromParcel(Parcel in) {
            return new ReceiveBuddyRequestMessage(in);
        }

        @Override
        public ReceiveBuddyRequestMessage[] newArray(int size) {
            return new ReceiveBuddyRequestMessage[size];
        }
    };

    /**
     * Mirrors the order in writeToParcel; a mismatch here would shift every field that follows.
     */
    protected ReceiveBuddyRequestMessage(Parcel in) {
        this.userId = in.readLong();
        this.source = in.readInt();
        this.message = in.readString();
    }


    @Override
    public int describeContents() {
        // Zero because none of the fields is a file descriptor.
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
        return "ReceiveBuddyRequestMessage{" +
                "userId=" + userId +
                ", source='" + source + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
