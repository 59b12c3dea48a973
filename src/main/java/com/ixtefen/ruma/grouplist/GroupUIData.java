/*
 * Carries one group's list-row values between components as a Parcelable: id, name, icon as both
 * Uri and URL, member and unread counts, and status. CREATOR rebuilds each object through the
 * Parcel constructor, which reads fields back in exactly the order writeToParcel wrote them, so
 * the two methods must stay in step.
 */
package com.ixtefen.ruma.grouplist;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GroupUIData implements Parcelable {

    public int status;

    public long groupId;

    public String groupName;

    public Uri iconUri;

    public String iconUrl;

    public int memberCount;

    public int unreadCount;

    public GroupUIData() {
    }

    /**
     * Fields are read in write order, so status comes last here even though it is declared first.
     * Reordering only one side would put values into the wrong fields.
     */
    protected GroupUIData(Parcel in) {
        groupId = in.readLong();
        groupName = in.readString();
        iconUri = in.readParcelable(Uri.class.getClassLoader());
        iconUrl = in.readString();
        memberCount = in.readInt();
        unreadCount = in.readInt();
        status = in.readInt();
    }

    public static final Creator<GroupUIData> CREATOR = new Creator<GroupUIData>() {
        @Override
        public GroupUIData createFromParcel(Parcel in) {
            return new GroupUIData(in);
        }

        @Override
        public GroupUIData[] newArray(int size) {
            return new GroupUIData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeParcelable(iconUri, flags);
        dest.writeString(iconUrl);
        dest.writeInt(memberCount);
        dest.writeInt(unreadCount);
        dest.writeInt(status);
    }
}
