/*
 * Binds one option row: a LinearLayout root with a divider, an icon and a name text. bind finds
 * the three children in order and builds the binding only when all are present. A missing child
 * ends in a NullPointerException that names its resource ID.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class OptionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so whatever widget carries the bottomDivider ID is accepted without a
   * cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final MsTextView textViewOptionName;

  public OptionItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull AppCompatImageView imageViewIcon, @NonNull MsTextView textViewOptionName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imageViewIcon = imageViewIcon;
    this.textViewOptionName = textViewOptionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // There is no cast on this lookup, so only absence can fail it.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      // A view with the imageViewIcon ID that is not an AppCompatImageView throws
      // ClassCastException here instead of reaching the missing-view message.
      AppCompatImageView imageViewIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewOptionName;
      MsTextView textViewOptionName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionName == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookups, so a wrong root type is detected last.
      return new OptionItemBinding((LinearLayout) rootView, bottomDivider, imageViewIcon,
          textViewOptionName);
    }
    // Example: with no imageViewIcon, id holds that ID and textViewOptionName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
