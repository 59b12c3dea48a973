package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

/**
 * Pairs an garvero id with a version number. It has no toString, so logs show the default Object
 * form.
 */
public class GarveroVersion implements Parcelable, ProtocolPayload {

    public static final Parcelable.Creator<GarveroVersion> CREATOR = new Parcelable.Creator<GarveroVersion>() {
        /** {@inheritDoc} */
        @Override
        public GarveroVersion createFromParcel(Parcel source) {
            return parseVersion(source);
        }

        /** {@inheritDoc} */
        @Override
        public GarveroVersion[] newArray(int size) {
            return newVersionArray(size);
        }

        /**
         * Parse GarveroVersion object from parcel
         *
         * @param source parcel contains GarveroVersion properties
         * @return GarveroVersion
         */
        public GarveroVersion parseVersion(Parcel source) {
            return new GarveroVersion(source);
        }

        /**
         * Create a new GarveroVersion array
         *
         * @param size length of GarveroVersion array
         * @return new GarveroVersion array
         */
        public GarveroVersion[] newVersionArray(int size) {
            return new GarveroVersion[size];
        }
    };

    /**
     * Always emitted, even when zero.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "aid")
    public long garveroId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(value = "av")
    public long version;

    public GarveroVersion() {
        this(null);
    }

    /**
     * Reads garveroId and then version, matching writeToParcel. A null source leaves both at 0.
     */
    protected GarveroVersion(Parcel source) {
        if (source != null) {
            garveroId = source.readLong();
            version = source.readLong();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(garveroId);
        dest.writeLong(version);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

}
