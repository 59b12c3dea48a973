/*
 * Binds the views of the location-not-covered fragment layout to typed fields. inflate builds that
 * layout without attaching it, adds it to the parent when asked, and then passes the root to bind.
 * bind looks up three IDs in a fixed order and throws NullPointerException at the first one that
 * is absent. Only the ConstraintLayout root and the back-home button are kept.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class BackHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton backHomeButton;

  public BackHomeBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsButton backHomeButton) {
    this.rootView = rootView;
    this.backHomeButton = backHomeButton;
  }

  @NonNull
  public static BackHomeBinding bind(@NonNull final View view) {
    // The button is looked up first, so a layout that lacks several IDs reports btnBackHome before
    // logo or title.
    final int resId = R.id.btnBackHome;

    final MsButton backHomeButton = (MsButton) ViewBindings.findChildViewById(view, resId);
    if (backHomeButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    // The logo and the title must both exist, but neither view is stored. The binding exposes only
    // the root and the button.
    final int resId2 = R.id.logo;

    final ImageView logo = (ImageView) ViewBindings.findChildViewById(view, resId2);
    if (logo == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    final int resId3 = R.id.title;

    final MsTextView title = (MsTextView) ViewBindings.findChildViewById(view, resId3);
    if (title == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    // The cast expects the layout's top view to be a ConstraintLayout. Any other root type throws
    // ClassCastException here.
    return new BackHomeBinding((ConstraintLayout) view, backHomeButton);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates R.layout.xmatchmaking_fragment_location_not_covered and binds it; with attachToParent the view is added to parent. */
  @NonNull
  public static BackHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than parent, while parent
    // still supplies layout parameters. The later addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xmatchmaking_fragment_location_not_covered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
