/*
 * Describes one member's standing in a garvero (user and member ids, win and payment flags, three
 * amounts and several strings) for JSON through Jackson and for Android parcels. avatarUrl and
 * name are excluded by JsonIgnore, so JSON never sends or fills them, yet both are still written
 * to and read from the parcel. The Parcel constructor and writeToParcel share one fixed order of
 * fourteen fields, with the two booleans stored through writeByte and readByte.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * One member entry of GarveroInfo.members. It is also parcelled as a typed list element, so its
 * layout sits nested inside the parent's parcel.
 */
public class GarveroMemberInfo implements Parcelable, ProtocolPayload {

    /**
     * Android uses this CREATOR when it builds members from a typed list; each callback simply
     * forwards to the helper below it.
     */
    public static final Parcelable.Creator<GarveroMemberInfo> CREATOR = new Parcelable.Creator<GarveroMemberInfo>() {
        /** {@inheritDoc} */
        @Override
        public GarveroMemberInfo createFromParcel(Parcel source) {
            return parseMemberInfo(source);
        }

        /** {@inheritDoc} */
        @Override
        public GarveroMemberInfo[] newArray(int size) {
            return newMemberInfoArray(size);
        }

        /**
         * Parse GarveroMemberInfo object from parcel
         *
         * @param source parcel contains GarveroMemberInfo properties
         * @return GarveroMemberInfo
         */
        public GarveroMemberInfo parseMemberInfo(Parcel source) {
            return new GarveroMemberInfo(source);
        }

        /**
         * Create a new GarveroMemberInfo array
         *
         * @param size length of GarveroMemberInfo array
         * @return new GarveroMemberInfo array
         */
        public GarveroMemberInfo[] newMemberInfoArray(int size) {
            return new GarveroMemberInfo[size];
        }
    };

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "uid")
    public long userId;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "mid")
    public long memberId;

    /**
     * Both flags use ALWAYS, so false is still written as isw or isp rather than dropped.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "isw")
    public boolean won;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "isp")
    public boolean installmentPaid;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "ada")
    public double amountInstallment;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "ata")
    public double amountTotal;

    @JsonInclude(JsonInclude.Include.NON_DEFAULT)
    @JsonProperty(value = "aba")
    public double amountSaved;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "ag")
    public String goal;

    @JsonIgnore
    public String avatarUrl;

    @JsonIgnore
    public String name;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "wd")
    public String winnerDate;

    /**
     * NON_EMPTY drops goalPicture from JSON when it is null or an empty string. The NON_NULL
     * strings around it still write an empty string.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(value = "au")
    public String goalPicture;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = "gms")
    public String memberStatus;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value =  "pd")
    public String paymentDate;

    /**
     * Passes null so that no reads happen: ids and amounts are 0, flags are false, and strings are
     * null.
     */
    public GarveroMemberInfo() {
        this(null);
    }

    protected GarveroMemberInfo(Parcel source) {
        if (source != null) {
            userId = source.readLong();
            memberId = source.readLong();
            // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0, so a true
            // flag is written as 1 and reads back as true.
            won = source.readByte() != 0;
            installmentPaid = source.readByte() != 0;
            amountInstallment = source.readDouble();
            amountTotal = source.readDouble();
            amountSaved = source.readDouble();
            goal = source.readString();
            avatarUrl = source.readString();
            name = source.readString();
            winnerDate = source.readString();
            goalPicture = source.readString();
            memberStatus = source.readString();
            paymentDate = source.readString();
        }
    }

    /**
     * Unlike the JSON form, this text includes name and avatarUrl; the other fields are labelled
     * with their JSON keys.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{name=").append(name);
        builder.append(", avatarUrl=").append(avatarUrl);
        builder.append(", uid=").append(userId);
        builder.append(", mid=").append(memberId);
        builder.append(", ag=").append(goal);
        builder.append(", ada=").append(amountInstallment);
        builder.append(", ata=").append(amountTotal);
        builder.append(", aba=").append(amountSaved);
        builder.append(", isw=").append(won);
        builder.append(", isp=").append(installmentPaid);
        builder.append(", wd=").append(winnerDate);
        builder.append(", au=").append(goalPicture);
        builder.append(", gms=").append(memberStatus);
        builder.append(", pd=").append(paymentDate);
        builder.append("}");
        return builder.toString();
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeLong(memberId);
        // Each flag is written as 1 or 0 with writeByte. These two writes must stay in the same
        // order as the two readByte calls in the constructor, or won and installmentPaid would be
        // swapped.
        dest.writeByte((byte) (won ? 1 : 0));
        dest.writeByte((byte) (installmentPaid ? 1 : 0));
        dest.writeDouble(amountInstallment);
        dest.writeDouble(amountTotal);
        dest.writeDouble(amountSaved);
        dest.writeString(goal);
        dest.writeString(avatarUrl);
        dest.writeString(name);
        dest.writeString(winnerDate);
        dest.writeString(goalPicture);
        dest.writeString(memberStatus);
        dest.writeString(paymentDate);
    }

}
