/*
 * Pairs a LinearLayout root with the TextView whose id is content_list. bind looks the TextView up
 * once, and the instance then hands out both views as final fields.
 */
package app.galdevio.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.campaign.galdevio.R;

public final class ContentListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView listText;

  public ContentListBinding(LinearLayout rootView, TextView listText) {
    this.rootView = rootView;
    this.listText = listText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A missing content_list child throws a NullPointerException naming the resource; the root must
   * be a LinearLayout or the cast fails.
   */
  public static ContentListBinding bind(View rootView) {
    TextView listText = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_list);
    if (listText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_list)));
    }

    return new ContentListBinding((LinearLayout) rootView, listText);
  }
}
