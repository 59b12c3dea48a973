/*
 * Wraps a ConstraintLayout root and exposes nothing else. Before building the binding, it checks
 * that the root contains a LinearLayout with R.id.report_post_header, which it does not keep.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;

public final class ReportPostHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ReportPostHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostHeaderBinding bind(@NonNull View rootView) {
    // A missing id throws a NullPointerException naming the resource. A view with this id of
    // another type throws ClassCastException at the cast instead.
    int id = R.id.report_post_header;
    LinearLayout reportPostHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (reportPostHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the header check has passed.
    return new ReportPostHeaderBinding((ConstraintLayout) rootView);
  }
}
