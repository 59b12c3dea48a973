package com.ixtefen.ruma.common.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the avatar and picture names that the server stores into uris and loads them into image
 * views. A name with a scheme (http, https, file, content) is used as it is; a bare file name is
 * resolved against the base uri set in init, or kept relative when none is set.
 */
public final class AvatarUriHelper {

    private static final String THUMBNAIL_SUFFIX = "_thumb";

    private static Uri baseUri;

    private AvatarUriHelper() {
    }

    /** Sets the base uri of the avatar files from the `ruma_avatar_base_url` string, if present. */
    public static void init(Context context) {
        int id = context.getResources().getIdentifier("ruma_avatar_base_url", "string", context.getPackageName());
        if (id != 0) {
            baseUri = Uri.parse(context.getString(id));
        }
    }

    /** The uri of the named avatar, or null for an empty name. */
    public static Uri toUri(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Uri uri = Uri.parse(name);
        if (uri.getScheme() != null || baseUri == null) {
            return uri;
        }
        return baseUri.buildUpon().appendPath(name).build();
    }

    public static Uri getUri(String name) {
        return toUri(name);
    }

    public static Uri getAvatarUri(String name) {
        return toUri(name);
    }

    public static Uri toAvatarUri(String name) {
        return toUri(name);
    }

    public static Uri resolve(String name) {
        return toUri(name);
    }

    public static Uri parse(String name) {
        return toUri(name);
    }

    /** The uri of the avatar's thumbnail: the name with "_thumb" before its extension. */
    public static Uri getThumbnailUri(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        String thumb = dot > slash ? name.substring(0, dot) + THUMBNAIL_SUFFIX + name.substring(dot)
                : name + THUMBNAIL_SUFFIX;
        return toUri(thumb);
    }

    /** The uris of the names, skipping empty ones. */
    public static List<Uri> toUris(List<String> names) {
        List<Uri> uris = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                Uri uri = toUri(name);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    public static List<Uri> getAvatarUris(List<String> names) {
        return toUris(names);
    }

    /** Loads the uri into the view, showing the placeholder meanwhile and for a null uri. */
    public static void loadImage(Uri uri, int placeholderRes, ImageView view) {
        if (uri == null) {
            view.setImageResource(placeholderRes);
            return;
        }
        Glide.with(view).load(uri).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** As loadImage; when cache is false the image is fetched again rather than read from cache. */
    public static void loadImage(Uri uri, int placeholderRes, ImageView view, boolean cache) {
        if (uri == null || cache) {
            loadImage(uri, placeholderRes, view);
            return;
        }
        Glide.with(view).load(uri).placeholder(placeholderRes).error(placeholderRes)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(view);
    }

    /** Loads the uri into a Picasso target, such as RTRoundImageView. */
    public static void loadImage(Uri uri, int placeholderRes, Target target) {
        if (uri == null) {
            Picasso.get().load(placeholderRes).into(target);
            return;
        }
        Picasso.get().load(uri).placeholder(placeholderRes).error(placeholderRes).into(target);
    }

    /** As loadImage into a target; when cache is false the image is fetched again rather than read from cache. */
    public static void loadImage(Uri uri, int placeholderRes, Target target, boolean cache) {
        if (uri == null || cache) {
            loadImage(uri, placeholderRes, target);
            return;
        }
        Picasso.get().load(uri).placeholder(placeholderRes).error(placeholderRes)
                .memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE, com.squareup.picasso.MemoryPolicy.NO_STORE)
                .networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE, com.squareup.picasso.NetworkPolicy.NO_STORE)
                .into(target);
    }

    public static void load(Uri uri, int placeholderRes, ImageView view) {
        loadImage(uri, placeholderRes, view);
    }

    public static void displayAvatar(Uri uri, int placeholderRes, ImageView view) {
        loadImage(uri, placeholderRes, view);
    }

    public static void displayAvatar(Uri uri, int placeholderRes, Target target) {
        loadImage(uri, placeholderRes, target);
    }
}
