/*
 * Binds an inflated ConstraintLayout to its ContentLoadingProgressBar, found by id, and throws
 * naming progress_bar when it is absent.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ixtefen.ruma.xarisanv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ContentLoadingProgressBar progressBar;

  public ProgressBarLayoutBinding(ConstraintLayout rootView,
      ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProgressBarLayoutBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here and the missing-id check is never reached.
      ConstraintLayout layout = (ConstraintLayout) view;
      id = R.id.progress_bar;
      // The child must be a ContentLoadingProgressBar or a subclass; a plain ProgressBar under the
      // same id fails this cast.
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBarLayoutBinding(layout, progressBar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
