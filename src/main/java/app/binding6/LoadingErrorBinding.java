/*
 * Binds a loading or error block under a LinearLayout root: a retry button, a progress bar and an
 * error message text. bind finds the three children in that order and throws with the name of the
 * first absent one. Once bound, the fields are final, so the same three views stay reachable from
 * the binding for as long as it is held.
 */
package app.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class LoadingErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * MsButton, found under buttonRetryLoadingError.
   */
  @NonNull
  public final MsButton buttonRetryLoadingError;

  @NonNull
  public final ProgressBar progressBarItemListLoading;

  /**
   * The error text view, typed as MsTextView. A view with this ID but another class would fail the
   * cast in bind.
   */
  @NonNull
  public final MsTextView textViewErrorLoadingMessage;

  public LoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MsButton buttonRetryLoadingError,
      @NonNull ProgressBar progressBarItemListLoading,
      @NonNull MsTextView textViewErrorLoadingMessage) {
    this.rootView = rootView;
    this.buttonRetryLoadingError = buttonRetryLoadingError;
    this.progressBarItemListLoading = progressBarItemListLoading;
    this.textViewErrorLoadingMessage = textViewErrorLoadingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing; only the first
      // absent one appears in the message.
      id = R.id.buttonRetryLoadingError;
      MsButton buttonRetryLoadingError = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryLoadingError == null) {
        break missingId;
      }

      id = R.id.progressBarItemListLoading;
      ProgressBar progressBarItemListLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemListLoading == null) {
        break missingId;
      }

      id = R.id.textViewErrorLoadingMessage;
      MsTextView textViewErrorLoadingMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorLoadingMessage == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups, so a correct set of children under a wrong root
      // type throws ClassCastException here.
      return new LoadingErrorBinding((LinearLayout) rootView, buttonRetryLoadingError,
          progressBarItemListLoading, textViewErrorLoadingMessage);
    }
    // Example: with the button present but progressBarItemListLoading absent, id holds that
    // progress bar ID, and the text message view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
