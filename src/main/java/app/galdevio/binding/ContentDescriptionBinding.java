/*
 * Holds typed references to a LinearLayout root and the TextView with id content_description
 * inside it. bind finds that child once, so callers read the description field instead of
 * repeating the lookup.
 */
package app.galdevio.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.campaign.galdevio.R;

public final class ContentDescriptionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView description;

  public ContentDescriptionBinding(LinearLayout rootView,
      TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Searches rootView's children for content_description; if it is absent this throws a
   * NullPointerException whose message holds the resource name, and a root that is not a
   * LinearLayout fails with a ClassCastException at the cast.
   */
  public static ContentDescriptionBinding bind(View rootView) {
    TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_description)));
    }

    return new ContentDescriptionBinding((LinearLayout) rootView, description);
  }
}
