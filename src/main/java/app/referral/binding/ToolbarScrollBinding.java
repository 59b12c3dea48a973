/*
 * Binds a LinearLayout root that must contain linearLayoutContent, scrollView, stateView and
 * toolbar, and keeps all four as fields. bind looks them up in that alphabetical order and throws
 * NullPointerException with the resource name of the first one absent. There is no inflate method
 * here, so callers pass a view that is already inflated.
 */
package app.referral.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.referral.R;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class ToolbarScrollBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Stores the views as given; only bind checks that each came from the layout and is non-null.
   */
  public ToolbarScrollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutContent,
      @NonNull ScrollView scrollView, @NonNull MsStateView stateView,
      @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.linearLayoutContent = linearLayoutContent;
    this.scrollView = scrollView;
    this.stateView = stateView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike GreetingsBinding, every looked-up view is kept. The root cast to LinearLayout runs
      // last and throws ClassCastException for another root type.
      return new ToolbarScrollBinding((LinearLayout) rootView, linearLayoutContent, scrollView,
          stateView, toolbar);
    }
    // For example, id is R.id.stateView when the content layout and scroll view exist but the
    // state view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
