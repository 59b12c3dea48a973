/*
 * View binding for a linear root that holds a fragment container and a compound toolbar. bind
 * checks the container first, then the toolbar, and exposes the toolbar.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


public final class VelraRioNavBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MsCompoundToolbar toolbar;

  public VelraRioNavBinding(LinearLayoutCompat rootView, MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelraRioNavBinding bind(View rootView) {
    // The nav host is required by the layout but not kept.
    int id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      // If both views are absent, only nav_host_fragment is named, because the check stops at the
      // first failure.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.toolbar;
    // A view with this id that is not an MsCompoundToolbar throws ClassCastException.
    MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root cast runs last, so a wrong root type shows up only when both children exist.
    return new VelraRioNavBinding((LinearLayoutCompat) rootView, toolbar);
  }
}
