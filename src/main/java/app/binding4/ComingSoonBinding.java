/*
 * Binds a coming-soon screen whose root must be a CoordinatorLayout. It checks five child ids in a
 * fixed order and keeps only the root and the confirm button. bind takes an already inflated root,
 * and getRoot hands that same root back.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

public final class ComingSoonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button confirmButton;

  public ComingSoonBinding(@NonNull CoordinatorLayout rootView, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingSoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup runs only after the previous one succeeded, so the first absent id in this order
    // is the one reported. The description, image, title and tap_rectangle views must all exist
    // even though the binding keeps none of them.
    missingId: {
      id = R.id.coming_soon_desc;
      MsTextView comingSoonDesc = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonDesc == null) {
        break missingId;
      }

      id = R.id.coming_soon_img;
      ImageView comingSoonImg = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonImg == null) {
        break missingId;
      }

      id = R.id.coming_soon_title;
      MsTextView comingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTitle == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tap_rectangle;
      View tapRectangle = ViewBindings.findChildViewById(rootView, id);
      if (tapRectangle == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so a root of another type passes every check and
      // then fails here with ClassCastException.
      return new ComingSoonBinding((CoordinatorLayout) rootView, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
