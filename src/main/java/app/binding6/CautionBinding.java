/*
 * Binds a caution layout and exposes its action button and message text. bind requires three
 * children, actionButton, imgCaution and txtFillMessage, checked in that order. It throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;

public final class CautionBinding implements ViewBinding {
  public final View rootView;

  public final MsButton actionButton;

  public final MsTextView messageText;

  public CautionBinding(View rootView, MsButton actionButton,
      MsTextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CautionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MsButton actionButton = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // imgCaution must be present for bind to succeed, but the constructor takes no image, so the
      // binding gives no access to it.
      id = R.id.imgCaution;
      ImageView imgCaution = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCaution == null) {
        break missingId;
      }

      id = R.id.txtFillMessage;
      MsTextView txtFillMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFillMessage == null) {
        break missingId;
      }

      // The view found under txtFillMessage becomes the messageText field.
      return new CautionBinding(rootView, actionButton, txtFillMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
