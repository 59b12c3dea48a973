/*
 * Holds one category (id, name, picture) as a payload that Jackson maps to and from the short JSON
 * keys cid, ccn and ccp, and that Android can pass in a Parcel. writeToParcel writes the three
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so any
 * change to one must be made in the other.
 */
package com.ixtefen.ruma.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;

public class CategoryInfo implements Parcelable, ProtocolPayload {

    /**
     * Android reads this static CREATOR field when unparcelling. Both overridden methods only
     * forward to the helpers below, which build the object through the protected Parcel
     * constructor or allocate an empty array.
     */
    public static final Parcelable.Creator<CategoryInfo> CREATOR = new Parcelable.Creator<CategoryInfo>() {
        /** {@inheritDoc} */
        @Override
        public CategoryInfo createFromParcel(Parcel source) {
            return parseCategory(source);
        }

        /** {@inheritDoc} */
        @Override
        public CategoryInfo[] newArray(int size) {
            return newCategoryArray(size);
        }

        /**
         * Parse CategoryInfo object from parcel
         *
         * @param source parcel contains CategoryInfo properties
         * @return CategoryInfo
         */
        public CategoryInfo parseCategory(Parcel source) {
            return new CategoryInfo(source);
        }

        /**
         * Create a new CategoryInfo array
         *
         * @param size length of CategoryInfo array
         * @return new CategoryInfo array
         */
        public CategoryInfo[] newCategoryArray(int size) {
            return new CategoryInfo[size];
        }
    };

    /**
     * ALWAYS keeps the key in JSON output even when the value is 0 or null, so cid, ccn and ccp
     * are written every time.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "cid")
    public long categoryId;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "ccn")
    public String categoryName;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty(value = "ccp")
    public String categoryPicture;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{cid=").append(categoryId);
        builder.append(", ccn=").append(categoryName);
        builder.append(", ccp=").append(categoryPicture);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Passing null skips all parcel reads, leaving categoryId at 0 and both strings null. This
     * gives Jackson a no-argument constructor to call before it sets fields.
     */
    public CategoryInfo() {
        this(null);
    }

    protected CategoryInfo(Parcel source) {
        if (source != null) {
            categoryId = source.readLong();
            categoryName = source.readString();
            categoryPicture = source.readString();
        }
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryPicture);
    }

}
