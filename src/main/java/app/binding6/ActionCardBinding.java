/*
 * Binds an action card layout. bind finds buttonAction, imageViewLeadingIcon, textViewContent and
 * textViewTitle under the given root in that order and passes them with the root to the
 * constructor. Each lookup's id is kept in one local, so the first absent child is reported by
 * resource name in a NullPointerException, and later children are not searched.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class ActionCardBinding implements ViewBinding {
  public final View rootView;

  public final MsButton buttonAction;

  public final ImageView imageViewLeadingIcon;

  public final MsTextView textViewContent;

  public final MsTextView textViewTitle;

  public ActionCardBinding(View rootView, MsButton buttonAction,
      ImageView imageViewLeadingIcon, MsTextView textViewContent,
      MsTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageViewLeadingIcon = imageViewLeadingIcon;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is stored as a plain View without a cast, so any view class can serve as the root.
   */
  public static ActionCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAction;
      MsButton buttonAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageViewLeadingIcon;
      ImageView imageViewLeadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeadingIcon == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      MsTextView textViewContent = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MsTextView textViewTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ActionCardBinding(rootView, buttonAction, imageViewLeadingIcon, textViewContent,
          textViewTitle);
    }
    // Reached only by break missingId, when id holds the absent child's id; for example
    // R.id.textViewContent when the button and icon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
