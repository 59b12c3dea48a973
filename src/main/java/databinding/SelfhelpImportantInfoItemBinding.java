/*
 * Binds the three views of one important-info card to typed fields. bind looks up each child by id
 * under the given root and refuses the root if any of them is absent. Only then does it cast the
 * root to ConstraintLayout and build the holder. getRoot hands back that same root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.selfhelp.R;
import id.belvotra.ui.MsTextView;

/**
 * Views of one important-info card (selfhelp_important_info_item): the background the image
 * loads into, its title and its call to action.
 */
public final class SelfhelpImportantInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout importantInfoBackground;

  @NonNull
  public final MsTextView titleView;

  @NonNull
  public final MsTextView importantInfoCta;

  private SelfhelpImportantInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout importantInfoBackground, @NonNull MsTextView titleView,
      @NonNull MsTextView importantInfoCta) {
    this.rootView = rootView;
    this.importantInfoBackground = importantInfoBackground;
    this.titleView = titleView;
    this.importantInfoCta = importantInfoCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfhelpImportantInfoItemBinding bind(@NonNull View rootView) {
    // All three lookups run before any check, so the exception names only the layout, not the id
    // that was absent.
    ConstraintLayout importantInfoBackground =
        ViewBindings.findChildViewById(rootView, R.id.important_info_background);
    MsTextView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
    MsTextView importantInfoCta = ViewBindings.findChildViewById(rootView, R.id.important_info_cta);
    if (importantInfoBackground == null || titleView == null || importantInfoCta == null) {
      throw new NullPointerException("Missing required view in selfhelp_important_info_item");
    }
    // The cast throws ClassCastException when the root is not a ConstraintLayout, and this can
    // only happen after all three children were found.
    return new SelfhelpImportantInfoItemBinding((ConstraintLayout) rootView,
        importantInfoBackground, titleView, importantInfoCta);
  }
}
