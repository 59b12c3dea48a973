/*
 * View binding for a layout holding one MsTextView: bind looks up the child by R.id.contentText
 * and wraps both views, failing at once if the id is missing.
 */
package id.belvotra.ui.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

/**
 * Content of SimpleTextHtmlBs (ui_bs_simple_text_html): one text view showing the HTML text.
 */
public final class UiBsSimpleTextHtmlBinding implements ViewBinding {
  public final View rootView;

  public final MsTextView contentText;

  private UiBsSimpleTextHtmlBinding(View rootView, MsTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UiBsSimpleTextHtmlBinding bind(View rootView) {
    MsTextView contentText = ViewBindings.findChildViewById(rootView, R.id.contentText);
    // A layout without this view fails here, naming the resource, rather than later through a null
    // field.
    if (contentText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.contentText)));
    }
    return new UiBsSimpleTextHtmlBinding(rootView, contentText);
  }
}
