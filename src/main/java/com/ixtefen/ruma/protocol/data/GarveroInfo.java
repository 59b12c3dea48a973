/*
 * Carries one garvero record (ids, amounts, status dates and a list of GarveroMemberInfo entries)
 * as a payload that Jackson maps to short JSON keys and Android moves through a Parcel. JSON
 * inclusion differs by field: garveroId and groupId are always written, the other numbers are
 * dropped when zero, and strings and members are dropped when null. writeToParcel and the Parcel
 * constructor walk the same fixed order of twenty-one fields, and the members list is nested using
 * GarveroMemberInfo's own CREATOR. Any added field must therefore go into both methods at the same
 * position.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.common.util.ListFormatter;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

import java.util.List;

public class GarveroInfo implements Parcelable, ProtocolPayload {

    /**
     * Both Creator callbacks forward to helpers that call the protected Parcel constructor or
     * allocate an empty array. Android locates this field by its name.
     */
    public static final Parcelable.Creator<GarveroInfo> CREATOR = new Parcelable.Creator<GarveroInfo>() {
        /** {@inheritDoc} */
        @Override
        public GarveroInfo createFromParcel(Parcel source) {
            return parseInfo(source);
        }

        /** {@inheritDoc} */
        @Override
        public GarveroInfo[] newArray(int size) {
            return newInfoArray(size);
        }

        /**
         * Parse GarveroInfo object from parcel
         *
         * @param source parcel contains GarveroInfo properties
         * @return GarveroInfo
         */
        public GarveroInfo parseInfo(Parcel source) {
            return new GarveroInfo(source);
        }

        /**
         * Create a new GarveroInfo array
         *
         * @param size length of GarveroInfo array
         * @return new GarveroInfo array
         */
        public GarveroInfo[] newInfoArray(int size) {
            return new GarveroInfo[size];
        }
    };

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "aid")
    public long garveroId;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "gid")
    public long groupId;

    /**
     * NON_DEFAULT drops creator from JSON when it is 0. When the uid key is absent on input,
     * Jackson does not set the field, so it also stays 0.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "uid")
    public long creator;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "mid")
    public long memberId;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "asq")
    public int sequence;

    /**
     * The three amounts follow the same rule: a value of exactly 0.0 is omitted from JSON, and any
     * other value, including a negative one, is written.
     */
    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "aba")
    public double garveroBalance;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "asa")
    public double garveroSaveAmount;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "ata")
    public double garveroTotalAmount;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "an")
    public String name;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "ap")
    public String period;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "as")
    public String status;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "asd")
    public String garveroStartDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "aed")
    public String garveroEndDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "asqd")
    public String nextSchedule;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "ascd")
    public String garveroStatusCancelDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "asdd")
    public String garveroStatusDeleteDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "asfd")
    public String garveroStatusFinishDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "asrd")
    public String garveroStatusRunDate;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "assd")
    public String garveroStatusSuspendDate;

    /**
     * members is sent only when non-null; an empty list is still written as an empty JSON array.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "ms")
    public List<GarveroMemberInfo> members;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "gt")
    public String type;

    /**
     * A null source means no reads happen, so every number is 0 and every string and members stay
     * null.
     */
    public GarveroInfo() {
        this(null);
    }

    /**
     * Reads must match writeToParcel type for type and in the same order. For example, replacing
     * the readInt for sequence with a readDouble would misread every field after it.
     */
    protected GarveroInfo(Parcel source) {
        if (source != null) {
            garveroId = source.readLong();
            groupId = source.readLong();
            creator = source.readLong();
            memberId = source.readLong();
            sequence = source.readInt();
            garveroBalance = source.readDouble();
            garveroSaveAmount = source.readDouble();
            garveroTotalAmount = source.readDouble();
            name = source.readString();
            period = source.readString();
            status = source.readString();
            garveroStartDate = source.readString();
            garveroEndDate = source.readString();
            nextSchedule = source.readString();
            garveroStatusCancelDate = source.readString();
            garveroStatusDeleteDate = source.readString();
            garveroStatusFinishDate = source.readString();
            garveroStatusRunDate = source.readString();
            garveroStatusSuspendDate = source.readString();
            // createTypedArrayList rebuilds each element through GarveroMemberInfo.CREATOR and
            // returns null when writeTypedList was given null, so a null members list survives the
            // round trip.
            members = source.createTypedArrayList(GarveroMemberInfo.CREATOR);
            type = source.readString();
        }
    }

    /**
     * Labels use the JSON keys rather than the field names, and the member list is rendered
     * through ListFormatter.format.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{aba=").append(garveroBalance);
        builder.append(", aed=").append(garveroEndDate);
        builder.append(", aid=").append(garveroId);
        builder.append(", uid=").append(creator);
        builder.append(", mid=").append(memberId);
        builder.append(", an=").append(name);
        builder.append(", ap=").append(period);
        builder.append(", as=").append(status);
        builder.append(", asa=").append(garveroSaveAmount);
        builder.append(", asd=").append(garveroStartDate);
        builder.append(", asq=").append(sequence);
        builder.append(", asqd=").append(nextSchedule);
        builder.append(", ata=").append(garveroTotalAmount);
        builder.append(", gid=").append(groupId);
        builder.append(", ascd=").append(garveroStatusCancelDate);
        builder.append(", asdd=").append(garveroStatusDeleteDate);
        builder.append(", asfd=").append(garveroStatusFinishDate);
        builder.append(", asrd=").append(garveroStatusRunDate);
        builder.append(", assd=").append(garveroStatusSuspendDate);
        builder.append(", ms=").append(ListFormatter.format(members));
        builder.append(", gt=").append(type);
        builder.append("}");
        return builder.toString();
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(garveroId);
        dest.writeLong(groupId);
        dest.writeLong(creator);
        dest.writeLong(memberId);
        dest.writeInt(sequence);
        dest.writeDouble(garveroBalance);
        dest.writeDouble(garveroSaveAmount);
        dest.writeDouble(garveroTotalAmount);
        dest.writeString(name);
        dest.writeString(period);
        dest.writeString(status);
        dest.writeString(garveroStartDate);
        dest.writeString(garveroEndDate);
        dest.writeString(nextSchedule);
        dest.writeString(garveroStatusCancelDate);
        dest.writeString(garveroStatusDeleteDate);
        dest.writeString(garveroStatusFinishDate);
        dest.writeString(garveroStatusRunDate);
        dest.writeString(garveroStatusSuspendDate);
        // writeTypedList writes the list size and then each member's own writeToParcel output, so
        // the member layout sits nested here between the suspend date and type.
        dest.writeTypedList(members);
        dest.writeString(type);
    }

}
