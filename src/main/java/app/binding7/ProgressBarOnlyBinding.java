/*
 * Binds an inflated ConstraintLayout while requiring a progress_bar child that it checks but does
 * not keep.
 */
package app.binding7;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarOnlyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Takes only the root; the progress bar found in bind is reachable only by looking it up again
   * from rootView.
   */
  public ProgressBarOnlyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressBarOnlyBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the check, so a missing progress_bar is reported
      // before a wrong root type.
      return new ProgressBarOnlyBinding((ConstraintLayout) view);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
