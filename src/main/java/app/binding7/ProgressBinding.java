/*
 * Binds a layout whose ConstraintLayout root holds a ContentLoadingProgressBar with id
 * progress_bar, and exposes both views.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public ProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.root = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the only lookup. A root of another type throws ClassCastException
      // before progress_bar is searched for, unlike the other bindings here, which cast last.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBinding(rootView1, progressBar);
    }
    // id is assigned only once, so a failure here always names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
