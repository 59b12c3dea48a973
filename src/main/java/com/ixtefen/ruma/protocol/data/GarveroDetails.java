/*
 * Bundles a group id, name, type and a list of member entries for JSON and Parcel transfer. The
 * public constructor starts the list with exactly the one member it is given, while the Parcel
 * constructor rebuilds the whole list. Both directions use the order id, name, members, type.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.common.util.ListFormatter;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

import java.util.ArrayList;
import java.util.List;

public class GarveroDetails implements Parcelable, ProtocolPayload {

    /**
     * The id and member list are always written to JSON, even as zero or null; the name is left
     * out when empty and the type when null.
     */
    @JsonProperty("gid")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private long mGroupId;

    @JsonProperty("gn")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String mGroupName;

    @JsonProperty("ms")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private List<GarveroMemberInfo> mMemberInfos;

    @JsonProperty("gt")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String mType;

    public GarveroDetails(long groupId, String groupName, GarveroMemberInfo memberInfo, String groupType) {
        mGroupId = groupId;
        mGroupName = groupName;
        // Capacity 1 fits the single member; a null member is still added as one entry.
        mMemberInfos = new ArrayList<>(1);
        mMemberInfos.add(memberInfo);
        mType = groupType;
    }

    protected GarveroDetails(Parcel in) {
        // A null Parcel leaves the list null, unlike the public constructor, which always creates
        // one.
        if (in != null) {
            mGroupId = in.readLong();
            mGroupName = in.readString();
            // createTypedArrayList reads what writeTypedList produced below, using
            // GarveroMemberInfo.CREATOR for each item.
            mMemberInfos = in.createTypedArrayList(GarveroMemberInfo.CREATOR);
            mType = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Begins with Object's default text, the class name and hash code, then formats the member
        // list through ListFormatter.
        return super.toString() + " mGroupId=" + mGroupId + ", mGroupName='" + mGroupName + "', mMemberInfos=" + ListFormatter.format(mMemberInfos) + ", mType='" + mType + "'";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mGroupId);
        dest.writeString(mGroupName);
        // A null list is written as a marker, so it reads back as null rather than as an empty
        // list.
        dest.writeTypedList(mMemberInfos);
        dest.writeString(mType);
    }

    public static final Parcelable.Creator<GarveroDetails> CREATOR = new Parcelable.Creator<GarveroDetails>() {
        @Override
        public GarveroDetails createFromParcel(Parcel source) {
            return new GarveroDetails(source);
        }

        @Override
        public GarveroDetails[] newArray(int size) {
            return new GarveroDetails[size];
        }
    };
}
