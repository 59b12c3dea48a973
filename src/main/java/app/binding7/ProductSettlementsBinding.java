/*
 * Binds an inflated LinearLayoutCompat to a single container child, requiring a title text as well
 * but not keeping it, and throws naming whichever of the two ids is missing first.
 */
package app.binding7;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSettlementsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * A nested LinearLayoutCompat found by id, separate from rootView.
   */
  public final LinearLayoutCompat linearLayoutProductSettlementsContainer;

  public ProductSettlementsBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat linearLayoutProductSettlementsContainer) {
    this.rootView = rootView;
    this.linearLayoutProductSettlementsContainer = linearLayoutProductSettlementsContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductSettlementsBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.linearLayoutProductSettlementsContainer;
      LinearLayoutCompat linearLayoutProductSettlementsContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
      if (linearLayoutProductSettlementsContainer == null) {
        break missingId;
      }

      id = R.id.textViewBSTitle;
      // Checked only so that bind fails when the title is absent; the found view is then dropped.
      MsTextView textViewBSTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (textViewBSTitle == null) {
        break missingId;
      }

      // The root cast runs last; if the top view is not a LinearLayoutCompat this throws
      // ClassCastException even though both children were found.
      return new ProductSettlementsBinding((LinearLayoutCompat) view,
          linearLayoutProductSettlementsContainer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
