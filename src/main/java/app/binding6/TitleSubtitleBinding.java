/*
 * Binds a title-and-subtitle row rooted at a ConstraintLayout, with leading and trailing icons.
 * bind requires five children, bottom_separator, iv_leading, iv_trailing, tv_subtitle and
 * tv_title, in that order. It throws a NullPointerException naming the first absent one. The
 * separator is only checked for presence, while the other four children and the root are stored.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class TitleSubtitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  public final MsTextView subtitle;

  public final MsTextView title;

  public TitleSubtitleBinding(ConstraintLayout rootView, ImageView leadingIcon,
      ImageView trailingIcon, MsTextView subtitle, MsTextView title) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TitleSubtitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_separator;
      // Looked up as a plain View with no cast and not kept, yet its absence still fails the bind.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.iv_leading;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_trailing;
      ImageView trailingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      MsTextView subtitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MsTextView title = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all five lookups, so a wrong root class fails only
      // after every child has been found.
      return new TitleSubtitleBinding((ConstraintLayout) rootView, leadingIcon, trailingIcon,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
