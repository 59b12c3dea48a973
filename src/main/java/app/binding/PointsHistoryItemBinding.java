/*
 * Binds a history row with a ConstraintLayout root to its four text views. bind also requires a
 * fifth child, a separator, which it does not keep. It searches for the ids in a fixed order and
 * throws on the first one absent, naming it by resource name.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsTextView;

public final class PointsHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView itemPointsDateTv;

  @NonNull
  public final MsTextView itemPointsDetailsTv;

  @NonNull
  public final MsTextView itemPointsReferenceTv;

  @NonNull
  public final MsTextView itemPointsValueTv;

  public PointsHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView itemPointsDateTv, @NonNull MsTextView itemPointsDetailsTv,
      @NonNull MsTextView itemPointsReferenceTv, @NonNull MsTextView itemPointsValueTv) {
    this.rootView = rootView;
    this.itemPointsDateTv = itemPointsDateTv;
    this.itemPointsDetailsTv = itemPointsDetailsTv;
    this.itemPointsReferenceTv = itemPointsReferenceTv;
    this.itemPointsValueTv = itemPointsValueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break leaves id on the view whose search failed, so the throw after the block names that
    // view. If the date view is missing, none of the later searches run.
    missingId: {
      id = R.id.itemPointsDateTv;
      MsTextView itemPointsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPointsDateTv == null) {
        break missingId;
      }

      id = R.id.itemPointsDetailsTv;
      MsTextView itemPointsDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPointsDetailsTv == null) {
        break missingId;
      }

      id = R.id.itemPointsReferenceTv;
      MsTextView itemPointsReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPointsReferenceTv == null) {
        break missingId;
      }

      id = R.id.itemPointsValueTv;
      MsTextView itemPointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPointsValueTv == null) {
        break missingId;
      }

      // The separator is searched for only to make sure it exists; it is typed as a plain View and
      // dropped once found.
      id = R.id.middleSeparator;
      View middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      // The root is cast, so any other root type throws ClassCastException here, after every child
      // check has already passed.
      return new PointsHistoryItemBinding((ConstraintLayout) rootView, itemPointsDateTv,
          itemPointsDetailsTv, itemPointsReferenceTv, itemPointsValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
