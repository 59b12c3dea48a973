/*
 * Binds the SDK screen layout. bind() finds the content container and the state view by id,
 * throwing a NullPointerException that names the first one missing, and returns a holder whose
 * root is a CoordinatorLayout.
 */
package sdk.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixtefen.ruma.xmapansdkv2.R;

import id.belvotra.xmapansdkv2.presentation.ui.SdkStateView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SdkLayoutBinding implements ViewBinding {
  public final CoordinatorLayout rootView;
  /**
   * Holds the FrameLayout found under the contentWebViewSdk id.
   */
  public final FrameLayout contentWebView;
  public final SdkStateView stateView;

  public SdkLayoutBinding(
      CoordinatorLayout rootView,
      FrameLayout contentWebView,
      SdkStateView stateView
  ) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.stateView = stateView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SdkLayoutBinding bind(View rootView) {
    int id = R.id.contentWebViewSdk;
    FrameLayout contentWebViewSdk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    // Checked before stateView, so if both are missing the message names contentWebViewSdk.
    if (contentWebViewSdk == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.stateView;
    // The view under this id must be an SdkStateView, otherwise the cast throws
    // ClassCastException.
    SdkStateView stateViewSdk = (SdkStateView) ViewBindings.findChildViewById(rootView, id);
    if (stateViewSdk == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root itself must be a CoordinatorLayout or this cast throws ClassCastException.
    return new SdkLayoutBinding(
        (CoordinatorLayout) rootView, contentWebViewSdk, stateViewSdk);
  }
}
