/*
 * Binds an already inflated view that holds a CTA button, an image, a content text and a title.
 * There is no inflate method, so callers must supply the root. bind checks four IDs in order and
 * throws NullPointerException naming the first missing one. It keeps only the button, the
 * MsTextView2 content text and the ConstraintLayout root.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsTextView2;

// CTA with content text
public final class CtaContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton ctaButton;

  @NonNull
  public final MsTextView2 contentText;

  public CtaContentBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsButton ctaButton,
      @NonNull final MsTextView2 contentText) {

    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.contentText = contentText;
  }

  @NonNull
  public static CtaContentBinding bind(@NonNull final View view) {
    final int resId = R.id.ctaButton;

    final MsButton ctaButton = (MsButton) ViewBindings.findChildViewById(view, resId);
    if (ctaButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    // imageViewFigure and, further down, textViewTitle must be present, but neither found view is
    // stored.
    final int resId1 = R.id.imageViewFigure;

    final AppCompatImageView imageViewRes = (AppCompatImageView) ViewBindings.findChildViewById(view, resId1);
    if (imageViewRes == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId1)));
    }

    final int resId2 = R.id.textViewContent;

    // textViewContent must be an MsTextView2, not an MsTextView like the title, or the cast throws
    // ClassCastException.
    final MsTextView2 contentText = (MsTextView2) ViewBindings.findChildViewById(view, resId2);
    if (contentText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    final int resId3 = R.id.textViewTitle;
    final MsTextView titleTextView = (MsTextView) ViewBindings.findChildViewById(view, resId3);
    if (titleTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // The root cast requires a ConstraintLayout top view; any other type throws
    // ClassCastException.
    return new CtaContentBinding((ConstraintLayout) view, ctaButton, contentText);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
