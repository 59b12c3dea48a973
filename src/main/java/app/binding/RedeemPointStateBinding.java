/*
 * Holds the views of the state row so an adapter can switch between the progress bar and the empty
 * state. inflate creates the row and then defers to bind, which checks each required child in
 * turn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixtefen.ruma.xmapanpoint.R;
import id.belvotra.ui.MsButton;

/**
 * The loading / empty row at the end of the redeem status history: a progress bar, and an empty
 * state with a retry button.
 */
public final class RedeemPointStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final LinearLayout emptyStateContainer;
  @NonNull
  public final MsButton retryButton;

  public RedeemPointStateBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout emptyStateContainer, @NonNull MsButton retryButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.emptyStateContainer = emptyStateContainer;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params are applied without adding
    // the view. Adding happens below, and only when requested.
    View root = inflater.inflate(R.layout.xmapanpoint_redeem_point_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemPointStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the first missing
    // view. For example, if the progress bar is present but the container is absent, the message
    // names empty_state_container.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      id = R.id.retry_button;
      MsButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }
      // The root cast runs only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new RedeemPointStateBinding((FrameLayout) rootView, progressBar, emptyStateContainer, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
