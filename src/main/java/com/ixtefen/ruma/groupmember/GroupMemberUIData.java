/*
 * Carries one group member's row values between components as a Parcelable: id, name, avatar,
 * presence, join and last-seen times, role, and the remove and admin-change permissions. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and each boolean
 * is stored as a byte of 1 or 0. A mismatch in that order on either side would corrupt every field
 * after it.
 */
package com.ixtefen.ruma.groupmember;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GroupMemberUIData implements Parcelable {

    public String name;

    public long memberId;

    public String avatarUrl;

    public Uri avatarUri;

    public boolean isOnline;

    public int joinTime;

    public int lastSeen;

    /**
     * The member list screen compares this against 0 and 5, where 5 marks an admin.
     */
    public int role;

    /**
     * Together with canChangeAdmin, this decides which entries the long-press menu offers and
     * whether a menu appears at all.
     */
    public boolean canRemove;

    public boolean canChangeAdmin;

    public GroupMemberUIData() {
    }

    protected GroupMemberUIData(Parcel in) {
        name = in.readString();
        memberId = in.readLong();
        avatarUrl = in.readString();
        avatarUri = in.readParcelable(Uri.class.getClassLoader());
        isOnline = in.readByte() != 0;
        joinTime = in.readInt();
        lastSeen = in.readInt();
        role = in.readInt();
        canRemove = in.readByte() != 0;
        canChangeAdmin = in.readByte() != 0;
    }

    public static final Creator<GroupMemberUIData> CREATOR = new Creator<GroupMemberUIData>() {
        @Override
        public GroupMemberUIData createFromParcel(Parcel in) {
            return new GroupMemberUIData(in);
        }

        @Override
        public GroupMemberUIData[] newArray(int size) {
            return new GroupMemberUIData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(memberId);
        dest.writeString(avatarUrl);
        dest.writeParcelable(avatarUri, flags);
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeInt(joinTime);
        dest.writeInt(lastSeen);
        dest.writeInt(role);
        dest.writeByte((byte) (canRemove ? 1 : 0));
        dest.writeByte((byte) (canChangeAdmin ? 1 : 0));
    }

}
