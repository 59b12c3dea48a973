/*
 * Keeps one shared instance that reads the device's images from MediaStore when it is created and
 * on each refresh, grouping them into albums by bucket id. Access to the album map is synchronized
 * on the instance. The static load methods draw an image into a view with Picasso, using the
 * instance's Picasso once the instance exists.
 */
package com.ixtefen.android.gallery;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The device's images grouped into albums (one per MediaStore bucket, newest image first), read
 * again on refresh, and the loading of their pictures into image views.
 */
public class ImageLoader {

    private static ImageLoader instance;

    private final Context context;
    private final Picasso picasso;
    private final LinkedHashMap<Long, AlbumInfo> albums = new LinkedHashMap<>();

    private ImageLoader(Context context) {
        // The application context is kept when there is one, so the shared instance does not hold
        // on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.picasso = new Picasso.Builder(this.context).build();
        // The first getInstance call therefore runs the query on the calling thread.
        refresh();
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    /** Reads the albums from the device again. */
    public synchronized void refresh() {
        // Cleared first, so a refused or empty query leaves no albums rather than old ones.
        albums.clear();
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // Columns are read by index, in the order of the projection.
                long imageId = cursor.getLong(0);
                long bucketId = cursor.getLong(1);
                AlbumInfo album = albums.get(bucketId);
                if (album == null) {
                    album = new AlbumInfo(bucketId, cursor.getString(2));
                    albums.put(bucketId, album);
                }
                album.addImage(new ImageInfo(ContentUris.withAppendedId(contentUri, imageId), cursor.getInt(3)));
            }
        } catch (SecurityException e) {
            // no permission to read the images: no albums
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public synchronized ArrayList<AlbumInfo> getAlbums() {
        // A new list on each call; the AlbumInfo objects in it are the ones the map holds.
        return new ArrayList<>(albums.values());
    }

    /** The album, or null when the device no longer holds it. */
    public synchronized AlbumInfo getAlbum(long albumId) {
        return albums.get(albumId);
    }

    /** Loads the album's cover (its first image). */
    public static void load(AlbumInfo album, ImageView imageView, Callback callback) {
        load(album.getCover(), imageView, callback);
    }

    public static void load(ImageInfo image, ImageView imageView, Callback callback) {
        // Before any getInstance call, Picasso's default instance is used.
        Picasso picasso = instance != null ? instance.picasso : Picasso.get();
        // fit() waits for the view's size; the picture is cropped to fill the view and turned by
        // the stored orientation in degrees.
        picasso.load(image.getUri())
                .fit()
                .centerCrop()
                .rotate(image.getOrientation())
                .into(imageView, callback);
    }
}
