/*
 * Carries one group's installment card data, both as JSON with short keys and as a Parcel for
 * passing between Android components. The Parcel constructor and writeToParcel must handle the
 * same eleven fields in the same order, since a Parcel stores values without names; CREATOR
 * rebuilds objects through that constructor. toString prints the fields under their JSON keys.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

public class GarveroBarangCardInfo implements Parcelable, ProtocolPayload {
    @JsonProperty("gc")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long garveroGroupCode;

    @JsonProperty("gn")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String garveroGroupName;

    @JsonProperty("id")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String garveroInstallmentDate;

    @JsonProperty("p")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int garveroPeriod;

    @JsonProperty("ia")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double garveroInstallmentAmount;

    @JsonProperty("ba")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double garveroBonusAmount;

    @JsonProperty("mc")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int garveroMemberCount;

    @JsonProperty("cc")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int garveroCurrentCycle;

    @JsonProperty("as")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int garveroStatus;

    @JsonProperty("gid")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long groupId;

    @JsonProperty("v")
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    public String version;

    /**
     * Leaves every field at its default, so JSON binding can fill the public fields afterwards.
     */
    public GarveroBarangCardInfo() {}

    protected GarveroBarangCardInfo(Parcel in) {
        // A null Parcel yields an object with all fields at their defaults instead of throwing.
        if (in != null) {
            // Read order must match writeToParcel exactly: long, two strings, int, two doubles,
            // three ints, long, string.
            garveroGroupCode = in.readLong();
            garveroGroupName = in.readString();
            garveroInstallmentDate = in.readString();
            garveroPeriod = in.readInt();
            garveroInstallmentAmount = in.readDouble();
            garveroBonusAmount = in.readDouble();
            garveroMemberCount = in.readInt();
            garveroCurrentCycle = in.readInt();
            garveroStatus = in.readInt();
            groupId = in.readLong();
            version = in.readString();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order, or adding a field here but not in the constructor, shifts every
        // later read and puts wrong values into the fields.
        dest.writeLong(garveroGroupCode);
        dest.writeString(garveroGroupName);
        dest.writeString(garveroInstallmentDate);
        dest.writeInt(garveroPeriod);
        dest.writeDouble(garveroInstallmentAmount);
        dest.writeDouble(garveroBonusAmount);
        dest.writeInt(garveroMemberCount);
        dest.writeInt(garveroCurrentCycle);
        dest.writeInt(garveroStatus);
        dest.writeLong(groupId);
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static field; the platform looks it up to recreate instances and
     * arrays.
     */
    public static final Parcelable.Creator<GarveroBarangCardInfo> CREATOR = new Parcelable.Creator<GarveroBarangCardInfo>() {
        @Override
        public GarveroBarangCardInfo createFromParcel(Parcel source) {
            return new GarveroBarangCardInfo(source);
        }

        @Override
        public GarveroBarangCardInfo[] newArray(int size) {
            return new GarveroBarangCardInfo[size];
        }
    };

    @Override
    public String toString() {
        // Keys match the @JsonProperty names; a null string prints as the text null.
        String val = "{";
        val += "gc=" + garveroGroupCode;
        val += ", gn=" + garveroGroupName;
        val += ", id=" + garveroInstallmentDate;
        val += ", p=" + garveroPeriod;
        val += ", ia=" + garveroInstallmentAmount;
        val += ", ba=" + garveroBonusAmount;
        val += ", mc=" + garveroMemberCount;
        val += ", cc=" + garveroCurrentCycle;
        val += ", as=" + garveroStatus;
        val += ", gid=" + groupId;
        val += ", v=" + version;
        val += "}";
        return val;
    }
}
