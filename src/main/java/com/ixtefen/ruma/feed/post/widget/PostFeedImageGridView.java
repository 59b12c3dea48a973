/*
 * Keeps the Uris of the images chosen for a post in one list and shows them through ImageAdapter,
 * which the draggable grid reads for the count, the cap and each cell. Each method that changes
 * the list calls refreshItems afterwards. Out-of-range indexes and additions past the cap are
 * ignored without an error. getImages hands out a copy, so callers cannot change the grid's list.
 */
package com.ixtefen.ruma.feed.post.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.widget.draggablegrid.BBDraggableGridViewWithAdd;
import com.ixtefen.ruma.widget.draggablegrid.DraggableGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a post being written, in a grid of three columns with an add cell while fewer
 * than nine are chosen; dragging reorders them.
 */
public class PostFeedImageGridView extends BBDraggableGridViewWithAdd {

    private static final int MAX_IMAGES = 9;

    private final ArrayList<Uri> images = new ArrayList<>();

    public PostFeedImageGridView(Context context) {
        super(context);
        init();
    }

    public PostFeedImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAdapter(new ImageAdapter());
        // Called once the adapter is set, so the grid starts out showing the empty list.
        refreshItems();
    }

    public ArrayList<Uri> getImages() {
        return new ArrayList<>(images);
    }

    public void addImage(Uri image) {
        if (images.size() < MAX_IMAGES) {
            images.add(image);
            refreshItems();
        }
    }

    /**
     * Stops adding once the cap is reached and refreshes only once. With 7 images and 4 new ones,
     * the first 2 are added and the other 2 are dropped.
     */
    public void addImages(List<Uri> uris) {
        for (Uri uri : uris) {
            if (images.size() < MAX_IMAGES) {
                images.add(uri);
            }
        }
        refreshItems();
    }

    public void removeImage(int position) {
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            refreshItems();
        }
    }

    /** Moves the image at from to the place to, shifting those between. */
    public void moveImage(int from, int to) {
        // Both indexes are checked against the size before the removal. Moving 0 to 2 in [A,B,C]
        // gives [B,C] and then [B,C,A].
        if (from >= 0 && from < images.size() && to >= 0 && to < images.size()) {
            images.add(to, images.remove(from));
            refreshItems();
        }
    }

    private class ImageAdapter extends DraggableGridAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public int getMaxItems() {
            return MAX_IMAGES;
        }

        @Override
        public int getColumnCount() {
            return 3;
        }

        @Override
        public View getView(int index, int row, int column, View itemView) {
            // A new view is built on each call, and the passed itemView is not reused.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AvatarUriHelper.loadImage(images.get(index), R.drawable.image_error, imageView);
            return imageView;
        }
    }
}
