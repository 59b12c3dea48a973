/*
 * Built by bind from an already inflated root. There is no inflate method here, so the caller
 * inflates or includes the layout first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;

/**
 * Binds the reward detail's included not-found page (xmapanpoint_layout_page_not_exist): its root
 * and the button that leaves the screen.
 */
public final class PageNotExistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsButton notFoundBtn;

  public PageNotExistBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton notFoundBtn) {
    this.rootView = rootView;
    this.notFoundBtn = notFoundBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNotExistBinding bind(@NonNull View rootView) {
    // The button is the one required child. If it is absent, the exception names its resource
    // entry instead of returning a half-built binding.
    MsButton notFoundBtn = ViewBindings.findChildViewById(rootView, R.id.not_found_btn);
    if (notFoundBtn == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.not_found_btn)));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new PageNotExistBinding((ConstraintLayout) rootView, notFoundBtn);
  }
}
