/*
 * Holds one recent one-to-one chat row for the chats list and lets it pass between components as a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so both must change together when a field is added or moved.
 */
package com.ixtefen.ruma.chats.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class BuddyRecentChatUIData implements Parcelable{
    public long userId;
    public int role;
    public Uri avatar;
    public String chatName;
    public String lastMessage;
    public String time;
    public long messageId;
    public int unreadCount;
    public boolean alwaysOnTop;
    public int messageState;
    public boolean notificationState;
    public String draft;

    public static final Creator<BuddyRecentChatUIData> CREATOR = new Creator<BuddyRecentChatUIData>() {
        @Override
        public BuddyRecentChatUIData createFromParcel(Parcel in) {
            return new BuddyRecentChatUIData(in);
        }

        @Override
        public BuddyRecentChatUIData[] newArray(int size) {
            return new BuddyRecentChatUIData[size];
        }
    };

    public BuddyRecentChatUIData() {
    }

    protected BuddyRecentChatUIData(Parcel in) {
        userId = in.readLong();
        role = in.readInt();
        // The avatar Uri is read with Uri's class loader, and a null avatar written by
        // writeParcelable comes back as null.
        avatar = in.readParcelable(Uri.class.getClassLoader());
        chatName = in.readString();
        lastMessage = in.readString();
        time = in.readString();
        messageId = in.readLong();
        unreadCount = in.readInt();
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
        alwaysOnTop = in.readByte() != 0;
        messageState = in.readInt();
        notificationState = in.readByte() != 0;
        draft = in.readString();
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null' and an
        // empty one as ''.
        return "BuddyRecentChatUIData{" +
                "userId=" + userId +
                ", role=" + role +
                ", avatar=" + avatar +
                ", chatName='" + chatName + '\'' +
                ", lastMessage='" + lastMessage + '\'' +
                ", time='" + time + '\'' +
                ", messageId=" + messageId +
                ", unreadCount=" + unreadCount +
                ", alwaysOnTop=" + alwaysOnTop +
                ", messageState=" + messageState +
                ", notificationState=" + notificationState +
                ", draft='" + draft + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order mirrors the Parcel constructor field for field, and this order is the
        // only format that the reader and the writer share.
        dest.writeLong(userId);
        dest.writeInt(role);
        dest.writeParcelable(avatar, flags);
        dest.writeString(chatName);
        dest.writeString(lastMessage);
        dest.writeString(time);
        dest.writeLong(messageId);
        dest.writeInt(unreadCount);
        dest.writeByte((byte) (alwaysOnTop ? 1 : 0));
        dest.writeInt(messageState);
        dest.writeByte((byte) (notificationState ? 1 : 0));
        dest.writeString(draft);
    }
}
