/*
 * Album value object that can travel between Android components as a Parcelable. It holds an id, a
 * title and a mutable list of images, whose first element serves as the cover.
 */
package com.ixtefen.android.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AlbumInfo implements Parcelable {

    private long albumId;
    private ArrayList<ImageInfo> images;
    private String title;

    public AlbumInfo(long albumId, String title) {
        this.albumId = albumId;
        images = new ArrayList<>();
        this.title = title;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: images, title, then albumId.
     * Changing one order without the other garbles the restored object.
     */
    protected AlbumInfo(Parcel in) {
        images = in.createTypedArrayList(ImageInfo.CREATOR);
        title = in.readString();
        albumId = in.readLong();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live list, so changes made through it alter this album.
     */
    public ArrayList<ImageInfo> getImages() {
        return images;
    }

    public ImageInfo getCover() {
        // Precondition: at least one image has been added. An empty list makes this throw
        // IndexOutOfBoundsException.
        return images.get(0);
    }

    public void addImage(ImageInfo image) {
        images.add(image);
    }

    public long getAlbumId() {
        return albumId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(images);
        dest.writeString(title);
        dest.writeLong(albumId);
    }

    /**
     * Android uses this static creator to rebuild albums and album arrays from a Parcel.
     */
    public static final Parcelable.Creator<AlbumInfo> CREATOR = new Parcelable.Creator<AlbumInfo>() {
        public AlbumInfo createFromParcel(Parcel in) {
            return new AlbumInfo(in);
        }

        public AlbumInfo[] newArray(int size) {
            return new AlbumInfo[size];
        }
    };
}
