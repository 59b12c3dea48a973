/*
 * Binds an already inflated confirmation view. It exposes an OK button, the card around it, a
 * content layout, a progress bar, a scroll view and a state view. No inflate method exists, so a
 * caller builds the root elsewhere and passes it to bind. bind checks six IDs in order and throws
 * NullPointerException with the full resource name at the first missing one. Every view it finds
 * is stored with the ConstraintLayout root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmatchmaking.R;
import com.google.android.material.card.MaterialCardView;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;

public final class ReadyConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton okButton;

  @NonNull
  public final MaterialCardView ctaCardWrapper;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from progressBtnOkImReady, an ID separate from the button's btnOkImReady, so the two
   * views are looked up independently.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final MsStateView stateView;

  public ReadyConfirmBinding(@NonNull final ConstraintLayout rootView, @NonNull final MsButton okButton,
      @NonNull final MaterialCardView ctaCardWrapper, @NonNull final LinearLayout contentLayout,
      @NonNull final ProgressBar progressBar, @NonNull final ScrollView contentScroll,
      @NonNull final MsStateView stateView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.ctaCardWrapper = ctaCardWrapper;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.contentScroll = contentScroll;
    this.stateView = stateView;
  }

  @NonNull
  public static ReadyConfirmBinding bind(@NonNull final View view) {
    // The order is button, wrapper card, content layout, progress bar, scroll view, state view.
    // This order decides which ID an error names when several are absent.
    final int resId = R.id.btnOkImReady;

    final MsButton okButton = (MsButton) ViewBindings.findChildViewById(view, resId);
    if (okButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    // Must be a MaterialCardView from the Material Components library; any other view type under
    // this ID throws ClassCastException.
    final int resId2 = R.id.cardViewCtaButtonWrapper;

    final MaterialCardView ctaCardWrapper = (MaterialCardView) ViewBindings.findChildViewById(view, resId2);
    if (ctaCardWrapper == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId2)));
    }

    final int resId3 = R.id.linearLayoutContent;

    final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, resId3);
    if (contentLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId3)));
    }

    final int resId4 = R.id.progressBtnOkImReady;

    final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, resId4);
    if (progressBar == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId4)));
    }

    final int resId5 = R.id.scrollViewContentWrapper;

    final ScrollView contentScroll = (ScrollView) ViewBindings.findChildViewById(view, resId5);
    if (contentScroll == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId5)));
    }

    final int resId6 = R.id.stateView;

    final MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(view, resId6);
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(view.getResources().getResourceName(resId6)));
    }

    // The arguments follow the constructor order exactly. The root cast fails with
    // ClassCastException unless the top view is a ConstraintLayout.
    return new ReadyConfirmBinding((ConstraintLayout) view, okButton, ctaCardWrapper, contentLayout, progressBar,
        contentScroll, stateView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
