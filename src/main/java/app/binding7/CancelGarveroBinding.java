/*
 * Binds a cancel screen rooted at a ConstraintLayout to its cancel MsButton and a contact
 * MsTextView. bind checks three child ids and keeps two; text_message_help must exist but is not
 * stored.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import com.ixtefen.ruma.xarisanv2.R;

public final class CancelGarveroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton cancelButton;

  /**
   * Typed MsTextView even though it is bound from btn_contact_melati and named as a button.
   */
  @NonNull
  public final MsTextView contactButton;

  public CancelGarveroBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton cancelButton,
      @NonNull MsTextView contactButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactButton = contactButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelGarveroBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_cancel_garvero, btn_contact_melati, text_message_help. The first
    // one missing ends the block with id naming it.
    int id;
    missingId: {
      id = R.id.btn_cancel_garvero;
      MsButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.btn_cancel_garvero);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_contact_melati;
      MsTextView contactButton = ViewBindings.findChildViewById(rootView, R.id.btn_contact_melati);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.text_message_help;
      MsTextView textHelpMessage = ViewBindings.findChildViewById(rootView, R.id.text_message_help);
      if (textHelpMessage == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new CancelGarveroBinding((ConstraintLayout) rootView, cancelButton, contactButton);
    }
    // id still holds the resource of the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
