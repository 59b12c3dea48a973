/*
 * Binds a screen with a toolbar and a WebView, under a ConstraintLayout root. bind checks appbar,
 * toolbar and web_content_view in that order. It throws a NullPointerException naming the first
 * one missing. On success it stores the toolbar, the WebView and the cast root.
 */
package app.binding4;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.social.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class WebContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Filled from id web_content_view.
   */
  @NonNull
  public final WebView webContentView;

  public WebContentBinding(@NonNull ConstraintLayout rootView, @NonNull MsCompoundToolbar toolbar,
      @NonNull WebView webContentView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webContentView = webContentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // appbar is required to exist as an AppBarLayout but is not kept.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_content_view;
      WebView webContentView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webContentView == null) {
        break missingId;
      }

      // The root cast happens last, so ClassCastException for a non-ConstraintLayout root appears
      // only after all three lookups pass.
      return new WebContentBinding((ConstraintLayout) rootView, toolbar, webContentView);
    }
    // If web_content_view is absent, the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
