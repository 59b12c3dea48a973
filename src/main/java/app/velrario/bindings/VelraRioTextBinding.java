/*
 * View binding whose root is a single text view. bind rejects null and casts the root without
 * searching any children.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import id.belvotra.ui.MsTextView;

public final class VelraRioTextBinding implements ViewBinding {
  public final MsTextView rootView;

  public VelraRioTextBinding(MsTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VelraRioTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an MsTextView throws ClassCastException.
    return new VelraRioTextBinding((MsTextView) rootView);
  }
}
