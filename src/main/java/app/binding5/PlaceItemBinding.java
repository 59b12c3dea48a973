/*
 * Binds a list row whose ConstraintLayout root holds a single place text. The inflate overloads
 * create the row from place_item, and bind looks up placeTv or throws naming it.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.profile.R;
import id.belvotra.ui.MsTextView;

public final class PlaceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView place;

  public PlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView place) {
    this.rootView = rootView;
    this.place = place;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static PlaceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the other inflate methods, these carry no nullness annotations, yet parent must be
   * non-null whenever attachToParent is true.
   */
  public static PlaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeTv;
      MsTextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after placeTv is found.
      return new PlaceItemBinding((ConstraintLayout) rootView, placeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
