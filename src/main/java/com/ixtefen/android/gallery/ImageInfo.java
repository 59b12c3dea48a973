package com.ixtefen.android.gallery;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the gallery: its uri, an optional thumbnail, its orientation in degrees and, when
 * known, its size in pixels (0 when unknown).
 */
public class ImageInfo implements Parcelable {

    private final Uri uri;
    private final int orientation;
    private Uri thumbnailUri;
    private int width;
    private int height;

    public ImageInfo(Uri uri, int orientation) {
        this.uri = uri;
        this.orientation = orientation;
    }

    protected ImageInfo(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        orientation = in.readInt();
        thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
    }

    public Uri getUri() {
        return uri;
    }

    /** The uri as a string, for image loaders; null without a uri. */
    public String getUrl() {
        return uri != null ? uri.toString() : null;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    /** The file path of the thumbnail, or null when there is none. */
    public String getThumbnailPath() {
        return thumbnailUri != null ? thumbnailUri.getPath() : null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageInfo && uri != null && uri.equals(((ImageInfo) o).uri);
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeInt(orientation);
        dest.writeParcelable(thumbnailUri, flags);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
