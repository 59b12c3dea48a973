/*
 * Binds an already inflated view with an image, a content text and a title, exposing only the
 * content text and the ConstraintLayout root. bind checks imageViewFigure, textViewContent and
 * textViewTitle in that order. It throws NullPointerException carrying the full resource name of
 * the first missing ID. There is no inflate method.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;

// Image with content text
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView2 contentText;

  public ImageTextBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsTextView2 contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull final View view) {
    // The image is looked up first, so a missing image is reported even when the text is also
    // absent. The found image view is not kept.
    final int resId0 = R.id.imageViewFigure;

    final AppCompatImageView imageViewRes = (AppCompatImageView) ViewBindings.findChildViewById(view, resId0);
    if (imageViewRes == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId0)));
    }

    final int resId = R.id.textViewContent;

    final MsTextView2 contentText = (MsTextView2) ViewBindings.findChildViewById(view, resId);
    if (contentText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    final int resId2 = R.id.textViewTitle;
    final MsTextView titleTextView = (MsTextView) ViewBindings.findChildViewById(view, resId2);
    if (titleTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    // Only contentText reaches the constructor. The title view is checked and then dropped.
    return new ImageTextBinding((ConstraintLayout) view, contentText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
