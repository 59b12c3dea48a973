/*
 * Binds a list item with a progress bar and an empty-state block: an image, a container, header
 * and sub-header texts, and an action button under a ConstraintLayout root. inflate builds the
 * view from R.layout.ui_item_loading and hands it to bind. bind looks up six children in order and
 * either builds the binding or throws with the name of the first missing ID. The fields take
 * shorter names than the IDs they come from.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under btnActionEmptyState.
   */
  @NonNull
  public final MsButton button;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyStateContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * headerText and subHeaderText hold the views found under tvHeaderEmptyState and
   * tvSubHeaderEmptyState.
   */
  @NonNull
  public final MsTextView headerText;

  @NonNull
  public final MsTextView subHeaderText;

  public LoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton button, @NonNull ImageView ivEmptyState,
      @NonNull LinearLayout llEmptyStateContainer, @NonNull ProgressBar progressBar,
      @NonNull MsTextView headerText, @NonNull MsTextView subHeaderText) {
    this.rootView = rootView;
    this.button = button;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyStateContainer = llEmptyStateContainer;
    this.progressBar = progressBar;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent may be null. With attachToRoot false it is used only to build the inflated root's
   * layout parameters and is never attached.
   */
  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Attaching is left to the caller, because a RecyclerView adds item views itself. Attaching
    // here as well would give the view two parents.
    return bind(inflater.inflate(R.layout.ui_item_loading, parent, false));
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnActionEmptyState;
      MsButton btnActionEmptyState = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnActionEmptyState == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyStateContainer;
      LinearLayout llEmptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyStateContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHeaderEmptyState;
      MsTextView tvHeaderEmptyState = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEmptyState == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderEmptyState;
      MsTextView tvSubHeaderEmptyState = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderEmptyState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass. A layout with
      // another root type throws ClassCastException at this point.
      return new LoadingItemBinding((ConstraintLayout) rootView, btnActionEmptyState, ivEmptyState,
          llEmptyStateContainer, progressBar, tvHeaderEmptyState, tvSubHeaderEmptyState);
    }
    // Example: if only tvSubHeaderEmptyState is absent, the first five lookups succeed, and the
    // message names tvSubHeaderEmptyState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
