/*
 * Holds typed references to the child views of a dialog layout whose root is a ConstraintLayout:
 * two MsButton views and two MsTextView views. bind looks up each child by id in a fixed order and
 * builds the instance only when all four are found. If one is missing, the search stops there, and
 * that view's resource name is reported in a NullPointerException.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MsButton cancelButton;

  @NonNull
  public final MsTextView messageText;

  @NonNull
  public final MsButton okButton;

  @NonNull
  public final MsTextView titleText;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton cancelButton, @NonNull MsTextView messageText, @NonNull MsButton okButton,
      @NonNull MsTextView titleText) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dialog_cancel_btn;
      MsButton dialogCancelBtn = (MsButton) ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_btn);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_message_txt;
      MsTextView dialogMessageTxt = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_message_txt);
      if (dialogMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_ok_btn;
      MsButton dialogOkBtn = (MsButton) ViewBindings.findChildViewById(rootView, R.id.dialog_ok_btn);
      if (dialogOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title_txt;
      MsTextView dialogTitleTxt = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_txt);
      if (dialogTitleTxt == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, dialogCancelBtn, dialogMessageTxt,
          dialogOkBtn, dialogTitleTxt);
    }
    // Example: if dialog_ok_btn is absent, id was last set to R.id.dialog_ok_btn. getResourceName
    // turns it into package:type/entry form, such as <package>:id/dialog_ok_btn, and that text is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
