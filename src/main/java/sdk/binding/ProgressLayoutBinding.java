/*
 * Binds a loading layout whose root is a ConstraintLayout. bind() requires a progress_bar child
 * and throws a NullPointerException naming that id when it is absent.
 */
package sdk.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmapansdkv2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ProgressLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }


  public static ProgressLayoutBinding bind(View rootView) {
    int id = R.id.progress_bar;
    // The progress bar is looked up only to confirm it exists; the binding keeps just the root.
    ProgressBar pb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (pb == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ProgressLayoutBinding((ConstraintLayout) rootView);
  }

}
