/*
 * Describes one group card with ids, creator, version, name, period, status, goal amount,
 * sequence, participant count, cover and type, mapped to short JSON keys and to a Parcel. The two
 * ids carry ALWAYS, so they are written to JSON even when zero, while the rest carry NON_NULL or
 * NON_DEFAULT rules. The Parcel layout groups fields by type rather than by declaration, and the
 * constructor must read them back in that exact order.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

public class GarveroCardInfo implements Parcelable, ProtocolPayload {

    @JsonProperty("aid")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public long garveroId;

    @JsonProperty("gid")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public long groupId;

    @JsonProperty("ac")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long creator;

    @JsonProperty("av")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long version;

    @JsonProperty("an")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String name;

    @JsonProperty("ap")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String period;

    @JsonProperty("as")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String status;

    @JsonProperty("alu")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public long lastUpdate;

    @JsonProperty("aga")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public double goalAmount;

    @JsonProperty("acs")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int currentSequence;

    @JsonProperty("apc")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public int participantCount;

    @JsonProperty("aci")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String coverId;

    @JsonProperty("at")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String type;

    @Override
    public String toString() {
        // This order follows neither the declaration nor the Parcel layout; it is only for
        // reading.
        String val = "{";
        val += "aid=" + garveroId;
        val += ", gid=" + groupId;
        val += ", acs=" + currentSequence;
        val += ", ac=" + creator;
        val += ", av=" + version;
        val += ", an=" + name;
        val += ", ap=" + period;
        val += ", as=" + status;
        val += ", alu=" + lastUpdate;
        val += ", aga=" + goalAmount;
        val += ", apc=" + participantCount;
        val += ", aci=" + coverId;
        val += ", at=" + type;
        val += "}";
        return val;
    }

    /**
     * Passes null to the Parcel constructor, whose guard skips all reads, so every field starts at
     * its default.
     */
    public GarveroCardInfo() {
        this(null);
    }

    protected GarveroCardInfo(Parcel in) {
        if (in != null) {
            // Reads mirror writeToParcel: five longs, two ints, one double, then five strings.
            garveroId = in.readLong();
            groupId = in.readLong();
            creator = in.readLong();
            version = in.readLong();
            lastUpdate = in.readLong();
            currentSequence = in.readInt();
            participantCount = in.readInt();
            goalAmount = in.readDouble();
            name = in.readString();
            period = in.readString();
            status = in.readString();
            coverId = in.readString();
            type = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be made in the Parcel constructor too, or later fields
        // read the wrong bytes.
        dest.writeLong(garveroId);
        dest.writeLong(groupId);
        dest.writeLong(creator);
        dest.writeLong(version);
        dest.writeLong(lastUpdate);
        dest.writeInt(currentSequence);
        dest.writeInt(participantCount);
        dest.writeDouble(goalAmount);
        dest.writeString(name);
        dest.writeString(period);
        dest.writeString(status);
        dest.writeString(coverId);
        dest.writeString(type);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<GarveroCardInfo> CREATOR = new Parcelable.Creator<GarveroCardInfo>() {
        @Override
        public GarveroCardInfo createFromParcel(Parcel source) {
            return new GarveroCardInfo(source);
        }

        @Override
        public GarveroCardInfo[] newArray(int size) {
            return new GarveroCardInfo[size];
        }
    };
}
