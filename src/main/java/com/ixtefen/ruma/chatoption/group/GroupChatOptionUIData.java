/*
 * Carries the group chat option flags between the tasks that load or change them and the option
 * screen, one byte per flag in a Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order, and that order is not the declaration order.
 */
package com.ixtefen.ruma.chatoption.group;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupChatOptionUIData implements Parcelable {
    public boolean notificationEnabled;
    public boolean clearHistoryEnabled;
    public boolean alwaysOnTop;
    public boolean canDeleteGroup;
    public boolean canQuitGroup;

    public static final Creator<GroupChatOptionUIData> CREATOR = new Creator<GroupChatOptionUIData>() {
        @Override
        public GroupChatOptionUIData createFromParcel(Parcel in) {
            return new GroupChatOptionUIData(in);
        }

        @Override
        public GroupChatOptionUIData[] newArray(int size) {
            return new GroupChatOptionUIData[size];
        }
    };

    public GroupChatOptionUIData() {
    }

    /**
     * Reads the flags back in the order writeToParcel wrote them, and any non-zero byte reads as
     * true.
     */
    protected GroupChatOptionUIData(Parcel in) {
        notificationEnabled = in.readByte() != 0;
        alwaysOnTop = in.readByte() != 0;
        clearHistoryEnabled = in.readByte() != 0;
        canDeleteGroup = in.readByte() != 0;
        canQuitGroup = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // alwaysOnTop is written second, before clearHistoryEnabled, to match the read order, so
        // changing only one side would swap those two flags.
        dest.writeByte((byte) (notificationEnabled ? 1 : 0));
        dest.writeByte((byte) (alwaysOnTop ? 1 : 0));
        dest.writeByte((byte) (clearHistoryEnabled ? 1 : 0));
        dest.writeByte((byte) (canDeleteGroup ? 1 : 0));
        dest.writeByte((byte) (canQuitGroup ? 1 : 0));
    }
}
