/*
 * Holds one recent group chat row for the chats list and passes it between components as a Parcel.
 * Its field order differs from BuddyRecentChatUIData, for example alwaysOnTop comes before
 * unreadCount and type comes last, so neither class can read the other's Parcel.
 */
package com.ixtefen.ruma.chats.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GroupRecentChatUIData implements Parcelable{
    public long groupId;
    public Uri icon;
    public String groupName;
    public String lastMessage;
    public String time;
    public long messageId;
    public boolean alwaysOnTop;
    public int unreadCount;
    public int messageState;
    public boolean notificationState;
    public String draft;
    public int type;

    public static final Creator<GroupRecentChatUIData> CREATOR = new Creator<GroupRecentChatUIData>() {
        @Override
        public GroupRecentChatUIData createFromParcel(Parcel in) {
            return new GroupRecentChatUIData(in);
        }

        @Override
        public GroupRecentChatUIData[] newArray(int size) {
            return new GroupRecentChatUIData[size];
        }
    };

    public GroupRecentChatUIData() {
    }

    protected GroupRecentChatUIData(Parcel in) {
        groupId = in.readLong();
        // The icon Uri is restored with Uri's class loader, and a null icon comes back as null.
        icon = in.readParcelable(Uri.class.getClassLoader());
        groupName = in.readString();
        lastMessage = in.readString();
        time = in.readString();
        messageId = in.readLong();
        alwaysOnTop = in.readByte() != 0;
        unreadCount = in.readInt();
        messageState = in.readInt();
        notificationState = in.readByte() != 0;
        draft = in.readString();
        // type is read last, matching its position at the end of writeToParcel.
        type = in.readInt();
    }

    @Override
    public String toString() {
        // Quoted string fields show null as 'null' and an empty value as ''.
        return "GroupRecentChatUIData{" +
                "groupId=" + groupId +
                ", icon=" + icon +
                ", groupName='" + groupName + '\'' +
                ", lastMessage='" + lastMessage + '\'' +
                ", time='" + time + '\'' +
                ", messageId=" + messageId +
                ", alwaysOnTop=" + alwaysOnTop +
                ", unreadCount=" + unreadCount +
                ", messageState=" + messageState +
                ", notificationState=" + notificationState +
                ", draft='" + draft + '\'' +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads, and the string fields may be null
        // because Parcel.writeString accepts null and readString returns it.
        dest.writeLong(groupId);
        dest.writeParcelable(icon, flags);
        dest.writeString(groupName);
        dest.writeString(lastMessage);
        dest.writeString(time);
        dest.writeLong(messageId);
        dest.writeByte((byte) (alwaysOnTop ? 1 : 0));
        dest.writeInt(unreadCount);
        dest.writeInt(messageState);
        dest.writeByte((byte) (notificationState ? 1 : 0));
        dest.writeString(draft);
        dest.writeInt(type);
    }
}
