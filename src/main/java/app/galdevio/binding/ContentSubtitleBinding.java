/*
 * Gives typed access to a LinearLayout root and the TextView with id content_subtitle, found once
 * by bind, which throws when that child is missing.
 */
package app.galdevio.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.campaign.galdevio.R;

public final class ContentSubtitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView subtitle;

  public ContentSubtitleBinding(LinearLayout rootView, TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The lookup runs before the cast, so a missing subtitle is reported even when the root is also
   * of the wrong type.
   */
  public static ContentSubtitleBinding bind(View rootView) {
    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_subtitle);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_subtitle)));
    }

    return new ContentSubtitleBinding((LinearLayout) rootView, subtitle);
  }
}
