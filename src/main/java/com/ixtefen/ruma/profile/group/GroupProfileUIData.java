/*
 * Carries one group's profile between screens as a Parcelable and over the protocol as a
 * ProtocolPayload. The Parcel constructor and writeToParcel move the same twelve fields in the
 * same order. CREATOR is the entry point Android uses to rebuild an instance from a parcel.
 */
package com.ixtefen.ruma.profile.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's profile as the server sends it and the group profile screen shows it: name, number
 * (shown for type 2), description, icons, member count and the first members' avatars, owner,
 * info lines and the signed-in user's rights (GroupInvitePermission flags).
 */
public class GroupProfileUIData implements Parcelable, ProtocolPayload {

    public long id;
    public int type;
    public String name;
    public String description;
    public List<String> icons = new ArrayList<>();
    public int memberCount;
    public List<String> members = new ArrayList<>();
    public long ownerId;
    public String ownerName;
    public int permissionFlags;
    public String infoText;
    public String infoDetails;

    public GroupProfileUIData() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, with matching types (long,
     * int, String, list). Adding or reordering a field on one side only shifts every later read
     * and corrupts the rest of the object.
     */
    protected GroupProfileUIData(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        name = in.readString();
        description = in.readString();
        // Replaces the empty list from the field initializer. A null list written by
        // writeStringList comes back as null here, not as an empty list.
        icons = in.createStringArrayList();
        memberCount = in.readInt();
        members = in.createStringArrayList();
        ownerId = in.readLong();
        ownerName = in.readString();
        permissionFlags = in.readInt();
        infoText = in.readString();
        infoDetails = in.readString();
    }

    /**
     * Keep in step with the Parcel constructor above: any field added here needs a read at the
     * same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeStringList(icons);
        dest.writeInt(memberCount);
        dest.writeStringList(members);
        dest.writeLong(ownerId);
        dest.writeString(ownerName);
        dest.writeInt(permissionFlags);
        dest.writeString(infoText);
        dest.writeString(infoDetails);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object.
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<GroupProfileUIData> CREATOR = new Creator<GroupProfileUIData>() {
        @Override
        public GroupProfileUIData createFromParcel(Parcel in) {
            return new GroupProfileUIData(in);
        }

        @Override
        public GroupProfileUIData[] newArray(int size) {
            return new GroupProfileUIData[size];
        }
    };
}
