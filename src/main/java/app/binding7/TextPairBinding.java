/*
 * Binds a two-text row layout, requiring tv_left and tv_right under a ConstraintLayout root and
 * throwing a NullPointerException that names whichever is missing first.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView tvLeft;
  @NonNull

  public final MsTextView tvRight;

  public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView tvLeft,
      @NonNull MsTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {

    int id;

      // If tv_left is absent, tv_right is never searched and the message names tv_left.
      id = R.id.tv_left;
      MsTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft != null) {
        id = R.id.tv_right;
        MsTextView tvRight = ViewBindings.findChildViewById(rootView, id);
        if (tvRight != null) {
          // A root that is not a ConstraintLayout fails here with a ClassCastException, after both
          // texts were found.
          return new TextPairBinding((ConstraintLayout) rootView, tvLeft, tvRight);
        }
      }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
