/*
 * Immutable value for one friend recommendation, written to a Parcel so that lists of it can
 * travel as broadcast extras. Values come either from the constructor or from a Parcel through
 * CREATOR. The avatar string is turned into a Uri as the object is built.
 */
package com.ixtefen.ruma.contacts.recommend;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixtefen.ruma.common.image.AvatarUriHelper;

public class RecommendedFriendInfo implements Parcelable {

    public final long userId;
    public final String name;
    public final Uri avatarUri;
    public final int mutualFriendCount;
    public final int requestSource;
    public final String reason;
    public final int score;

    public RecommendedFriendInfo(long userId, String name, String avatar, int mutualFriendCount,
            int requestSource, String reason, int score) {
        this.userId = userId;
        this.name = name;
        // The Uri, not the raw avatar string, is stored and parcelled, so the string itself is
        // never sent.
        this.avatarUri = AvatarUriHelper.toUri(avatar);
        this.mutualFriendCount = mutualFriendCount;
        this.requestSource = requestSource;
        this.reason = reason;
        this.score = score;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. Swapping the two int
     * writes, for example, would silently exchange mutualFriendCount and requestSource.
     */
    protected RecommendedFriendInfo(Parcel in) {
        userId = in.readLong();
        name = in.readString();
        // Uri's class loader is needed to rebuild the nested Uri parcelable.
        avatarUri = in.readParcelable(Uri.class.getClassLoader());
        mutualFriendCount = in.readInt();
        requestSource = in.readInt();
        reason = in.readString();
        score = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeParcelable(avatarUri, flags);
        dest.writeInt(mutualFriendCount);
        dest.writeInt(requestSource);
        dest.writeString(reason);
        dest.writeInt(score);
    }

    /**
     * getParcelableArrayListExtra uses this CREATOR to rebuild the lists that the activity reads.
     */
    public static final Creator<RecommendedFriendInfo> CREATOR = new Creator<RecommendedFriendInfo>() {
        @Override
        public RecommendedFriendInfo createFromParcel(Parcel source) {
            return new RecommendedFriendInfo(source);
        }

        @Override
        public RecommendedFriendInfo[] newArray(int size) {
            return new RecommendedFriendInfo[size];
        }
    };
}
