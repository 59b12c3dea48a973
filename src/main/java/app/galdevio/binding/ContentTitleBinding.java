/*
 * Keeps a LinearLayout root and the TextView with id content_title. bind fills both after one
 * child lookup, so later code reads the title field directly.
 */
package app.galdevio.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.campaign.galdevio.R;

public final class ContentTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public ContentTitleBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming content_title when it is absent; a non-LinearLayout root
   * fails at the cast instead.
   */
  public static ContentTitleBinding bind(View rootView) {
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_title)));
    }

    return new ContentTitleBinding((LinearLayout) rootView, title);
  }
}
