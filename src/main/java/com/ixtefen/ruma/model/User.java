/*
 * A user profile row stored in the ORMLite "user" table and passed around as a Parcelable. Extra
 * profile details are kept as encoded bytes in extraData. setExtraData decodes them through
 * ProtocolCodec into cachedExtraInfo when new bytes arrive, including when a parcel is read. The
 * icon list is stored as one joined string, and its first entry also becomes avatar.
 * updateFromProfile refreshes the profile fields and icons from a ProfileData.
 */
package com.ixtefen.ruma.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.logging.core.Logger;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.protocol.codec.ProtocolCodec;
import com.ixtefen.ruma.protocol.payload.ProtocolPayload;
import com.ixtefen.ruma.protocol.data.ProfileData;
import com.ixtefen.ruma.protocol.data.ProfileExtra;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable(tableName = "user")
public class User implements Parcelable {

    @DatabaseField(columnName = "id", id = true)
    public long id;

    @DatabaseField(columnName = "name")
    public String name;

    @DatabaseField(columnName = "alias")
    public String alias;

    @DatabaseField(columnName = "signature")
    public String signature;

    @DatabaseField(columnName = "gender")
    public int gender;

    @DatabaseField(columnName = "birthday")
    public int birthday;

    @DatabaseField(columnName = "role")
    public int role;

    @DatabaseField(columnName = "avatar")
    public String avatar;

    /**
     * Encoded ExtraInfo. Change it only through setExtraData so that cachedExtraInfo stays in
     * step.
     */
    @DatabaseField(columnName = "extra_data", dataType = DataType.BYTE_ARRAY)
    private byte[] extraData;

    /**
     * Bit flags; setFlagEnabled touches only bit 0.
     */
    @DatabaseField(columnName = "flags")
    private int flags;

    @DatabaseField(columnName = "version")
    public long version;

    @DatabaseField(columnName = "icons")
    private String icons;

    @DatabaseField(columnName = "rumpi_id")
    public String rumpiId;

    /**
     * Decoded form of extraData. It is not a database column and is not parceled, so it is always
     * rebuilt from the bytes.
     */
    private volatile ExtraInfo cachedExtraInfo;

    public User() {
    }

    protected User(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.alias = in.readString();
        this.signature = in.readString();
        this.gender = in.readInt();
        this.birthday = in.readInt();
        this.role = in.readInt();
        this.avatar = in.readString();
        // Goes through setExtraData rather than the field, so the cache is decoded from the parcel
        // bytes.
        this.setExtraData(in.createByteArray());
        this.flags = in.readInt();
        this.version = in.readLong();
        this.icons = in.readString();
        this.rumpiId = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Decodes again when nothing is cached yet or the bytes differ by content. Setting equal bytes
     * a second time does not re-decode.
     */
    public synchronized void setExtraData(byte[] data) {
        byte[] oldData = this.extraData;
        this.extraData = data;
        if (cachedExtraInfo == null || !Arrays.equals(oldData, data)) {
            parseExtraData();
        }
    }

    /**
     * Null or empty bytes, or a decode IOException, leave cachedExtraInfo as it was, so it can
     * still hold the result of earlier bytes.
     */
    public synchronized void parseExtraData() {
        if (extraData == null || extraData.length == 0) {
            return;
        }
        try {
            cachedExtraInfo = ProtocolCodec.decode(extraData, ExtraInfo.class);
        } catch (IOException e) {
            Logger.log(e);
        }
    }

    public synchronized ExtraInfo getExtraInfo() {
        return cachedExtraInfo;
    }

    /**
     * Sets or clears bit 0 only. Flags 0x5 becomes 0x4 when disabled and stays 0x5 when enabled.
     * Unlike the extra-data methods, this one is not synchronized.
     */
    public void setFlagEnabled(boolean enabled) {
        if (enabled)
            flags |= 0x0001;
        else
            flags &= 0xfffffffe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly; cachedExtraInfo is not written.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.alias);
        dest.writeString(this.signature);
        dest.writeInt(this.gender);
        dest.writeInt(this.birthday);
        dest.writeInt(this.role);
        dest.writeString(this.avatar);
        dest.writeByteArray(this.extraData);
        dest.writeInt(this.flags);
        dest.writeLong(version);
        dest.writeString(icons);
        dest.writeString(rumpiId);
    }

    /**
     * alias, flags and extraData are left unchanged. setIconList also resets avatar from the new
     * icons.
     */
    public void updateFromProfile(ProfileData profile) {
        this.rumpiId = profile.rumpiId;
        this.name = profile.name;
        this.gender = profile.gender;
        this.birthday = profile.birthday;
        this.role = profile.role;
        this.signature = profile.signature;
        this.version = profile.version;
        setIconList(profile.icons);
    }

    /**
     * Returns a new mutable list on each call. A null or empty string gives an empty list;
     * otherwise the stored string is split at commas.
     */
    public List<String> getIconList() {
        if (TextUtils.isEmpty(icons)) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(icons.split(",")));
        }
    }

    /**
     * An empty list clears both avatar and icons to empty strings; otherwise avatar is the first
     * icon.
     */
    public void setIconList(List<String> icons) {
        if (CollectionUtils.isEmpty(icons)) {
            this.avatar = "";
            this.icons = "";
        } else {
            this.avatar = icons.get(0);
            this.icons = CollectionUtils.join(icons);
        }
    }


    /**
     * Payload held in extraData, with short JSON keys. NON_EMPTY makes Jackson leave out null and
     * empty values when encoding.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public static class ExtraInfo implements ProtocolPayload {
        @JsonProperty("relation")
        public int relation;

        @JsonProperty("comp")
        public String company;

        @JsonProperty("loc")
        public String currentLocation;

        @JsonProperty("hobby")
        public String hobby;

        @JsonProperty("v")
        public long version;

        @JsonProperty("home")
        public String homeTown;

        @JsonProperty("high_sch")
        public String highSchool;

        @JsonProperty("uni")
        public String university;


        /**
         * version is copied neither here nor in toProtocolInfo, so it keeps its own value in both
         * directions.
         */
        public void copyFromProtocol(ProfileExtra extra) {
            relation = extra.relationship;
            company = extra.company;
            currentLocation = extra.currentLocation;
            hobby = extra.hobby;
            homeTown = extra.hometown;
            highSchool = extra.highSchool;
            university = extra.university;
        }

        public ProfileExtra toProtocolInfo() {
            ProfileExtra extra = new ProfileExtra();
            extra.currentLocation = currentLocation;
            extra.highSchool = highSchool;
            extra.university = university;
            extra.hometown = homeTown;
            extra.hobby = hobby;
            extra.company = company;
            extra.relationship = relation;
            return extra;
        }
    }
}
