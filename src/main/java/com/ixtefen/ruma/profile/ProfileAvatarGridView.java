/*
 * Shows up to eight profile avatars in a four-column draggable grid backed by the items list. Each
 * entry is either an image Uri or an Integer drawable resource used as a placeholder. Each public
 * method rewrites items and then calls refreshItems so the adapter redraws. showPlaceholder and
 * showBlockedPlaceholder leave a single resource id, and addImage drops that placeholder before
 * appending the first real image.
 */
package com.ixtefen.ruma.profile;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.StyleAttrs;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.draggablegrid.BBDraggableGridViewWithAdd;
import com.ixtefen.ruma.widget.draggablegrid.DraggableGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProfileAvatarGridView extends BBDraggableGridViewWithAdd {

  private int placeholderRes;
  private int placeholderBlockedRes;
  /**
   * Holds both Uri and Integer entries; getView and addImage tell them apart with instanceof.
   */
  private final List<Object> items = new ArrayList<>();

  public ProfileAvatarGridView(final Context context) {
    super(context);
    initAttributes(null);
  }

  public ProfileAvatarGridView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initAttributes(attrs);
  }

  private void initAttributes(final AttributeSet attr) {
    if (attr != null) {
      final TypedArray a =
          getContext().obtainStyledAttributes(attr,
              StyleAttrs.RTBaseSelectViewStyle.ProfileAvatarGridView, 0, 0);
      try {
        // Indexes 0 and 1 follow the order of the styleable array; a missing attribute leaves the
        // id at 0.
        placeholderRes = a.getResourceId(0,
            0);
        placeholderBlockedRes = a.getResourceId(1,
            0);
      } finally {
        a.recycle();
      }
    }
    // Runs on both construction paths, so the grid always starts with an empty items list and no
    // cells.
    setAdapter(new AvatarAdapter());
    refreshItems();
  }

  private class AvatarAdapter extends DraggableGridAdapter {

    @Override
    public int getColumnCount() {
      return 4;
    }

    @Override
    public int getMaxItems() {
      return 8;
    }

    @Override
    public View getView(final int index, final int row, final int column, final View itemView) {
      // Inflates a new view on each call; the itemView argument is not reused.
      final RTRoundImageView imageView =
          (RTRoundImageView) LayoutInflater.from(getContext()).inflate(R.layout.rt_grid_item_avatar,
              null);
      final Object item = items.get(index);
      if (item instanceof Uri) {
        AvatarUriHelper.loadImage((Uri) item, placeholderRes, imageView);
      } else if (item instanceof Integer) {
        imageView.setImage((Integer) item);
      }
      return imageView;
    }

    @Override
    public int getCount() {
      return items.size();
    }

  }

  /**
   * Only stores the id; a placeholder already in items keeps the old value until showPlaceholder
   * runs again.
   */
  public void setPlaceholderRes(final int placeholderRes) {
    this.placeholderRes = placeholderRes;
  }

  public void setPlaceholderBlockedRes(final int placeholderRes) {
    placeholderBlockedRes = placeholderRes;
  }

  public void showPlaceholder() {
    items.clear();
    // The int is boxed to an Integer, and that is how addImage and getView later recognize it as a
    // placeholder.
    items.add(placeholderRes);
    refreshItems();
  }

  public void setImages(final List<Uri> images) {
    if (CollectionUtils.isEmpty(images)) {
      showPlaceholder();
    } else {
      items.clear();
      items.addAll(images);
      refreshItems();
    }
  }

  public void addImage(final Uri image) {
    // Only a leading Integer counts as a placeholder; when real images are present, the new Uri is
    // appended after them.
    if (!items.isEmpty() && items.get(0) instanceof Integer) {
      items.clear();
    }
    items.add(image);
    refreshItems();
  }

  public void replaceImage(final int index, final Uri image) {
    // An index at or past the end is ignored instead of growing the list.
    if (index < items.size()) {
      items.set(index, image);
      refreshItems();
    }
  }

  public void showBlockedPlaceholder() {
    items.clear();
    items.add(placeholderBlockedRes);
    refreshItems();
  }
}
