/*
 * Binds a list-footer layout rooted at a FrameLayout, holding an all-loaded text, a progress bar
 * and a try-again text. bind finds the three children by id, then casts the root and passes all
 * four to the constructor. getRoot returns the stored FrameLayout.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class FooterLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MsTextView allLoadedTv;

  public final ProgressBar progressBar;

  public final MsTextView tryAgainTv;

  public FooterLoadingBinding(FrameLayout rootView, MsTextView allLoadedTv,
      ProgressBar progressBar, MsTextView tryAgainTv) {
    this.rootView = rootView;
    this.allLoadedTv = allLoadedTv;
    this.progressBar = progressBar;
    this.tryAgainTv = tryAgainTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The ids all_loaded_tv, progress_bar and try_again_tv map to allLoadedTv, progressBar and
   * tryAgainTv. The first absent one is named in the exception.
   */
  public static FooterLoadingBinding bind(View rootView) {
    // id always holds the id currently being searched, so the throw below can resolve the name of
    // whichever lookup returned null.
    int id;
    missingId: {
      id = R.id.all_loaded_tv;
      MsTextView allLoadedTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (allLoadedTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_tv;
      MsTextView tryAgainTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTv == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three children are found; a root of another
      // class fails here with ClassCastException.
      return new FooterLoadingBinding((FrameLayout) rootView, allLoadedTv, progressBar, tryAgainTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
