/*
 * Parcelable holder for the public account fields a profile screen shows, filled from a User or
 * restored from a Parcel.
 */
package com.ixtefen.ruma.profile.pa;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.model.User;

public class PublicAccountProfileUIData implements Parcelable {
    public long userId;
    public Uri avatarUri;
    public String name;
    public String subtitle;
    public String description;

    public PublicAccountProfileUIData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: userId, name, avatarUri,
     * subtitle, description. Changing one side without the other misreads every later field.
     */
    protected PublicAccountProfileUIData(Parcel in) {
        userId = in.readLong();
        name = in.readString();
        avatarUri = in.readParcelable(Uri.class.getClassLoader());
        subtitle = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(name);
        // avatarUri may be null; writeParcelable writes a null marker that readParcelable turns
        // back into null.
        dest.writeParcelable(avatarUri, flags);
        dest.writeString(subtitle);
        dest.writeString(description);
    }

    public static final Parcelable.Creator<PublicAccountProfileUIData> CREATOR = new Creator<PublicAccountProfileUIData>() {
        @Override
        public PublicAccountProfileUIData createFromParcel(Parcel source) {
            return new PublicAccountProfileUIData(source);
        }

        @Override
        public PublicAccountProfileUIData[] newArray(int size) {
            return new PublicAccountProfileUIData[size];
        }
    };

    /**
     * Does not set userId; description takes the user's rumpiId, and AvatarUriHelper turns the
     * avatar value into a Uri.
     */
    public void fillFromUser(User user) {
        description = user.rumpiId;
        avatarUri = AvatarUriHelper.toAvatarUri(user.avatar);
        name = user.name;
        subtitle = user.signature;
    }
}
