/*
 * Wraps a tab layout whose root view is itself the label. inflate inflates it without attaching
 * and adds it to the parent only on request. bind then casts that one view to MsTextView for both
 * fields.
 */
package id.belvotra.product_highlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import id.belvotra.product_highlight.R;
import id.belvotra.ui.MsTextView;

/**
 * Custom view of one product highlight tab (product_item_highlight_tab): its label, whose id
 * label_tv HighlightTabListener looks up to restyle the selected tab.
 */
public final class TabItemBinding implements ViewBinding {
  public final MsTextView rootView;

  /**
   * The same instance as rootView, because bind passes the root twice.
   */
  public final MsTextView title;

  private TabItemBinding(MsTextView rootView, MsTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, so
    // bind receives the MsTextView.
    View root = inflater.inflate(R.layout.product_item_highlight_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not an MsTextView.
    return new TabItemBinding((MsTextView) rootView, (MsTextView) rootView);
  }
}
