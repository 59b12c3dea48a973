/*
 * Gives typed access to a caption form layout whose root is a ConstraintLayout, exposing a text
 * view and a text input field. bind checks four child IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. Once all four are found, it keeps only
 * btn_choose_caption and et_textbox.
 */
package app.databinding.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsTextView;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCaptionFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MsTextView btnChooseCaption;

  @NonNull
  public final TextInputEditText etTextbox;

  public ChooseCaptionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView btnChooseCaption, @NonNull TextInputEditText etTextbox) {
    this.root = rootView;
    this.btnChooseCaption = btnChooseCaption;
    this.etTextbox = etTextbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChooseCaptionFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_choose_caption;
      MsTextView btnChooseCaption = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseCaption == null) {
        break missingId;
      }

      id = R.id.et_textbox;
      TextInputEditText etTextbox = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTextbox == null) {
        break missingId;
      }

      // til_textbox and tv_textbox_title must both exist for bind to succeed, even though the
      // binding stores neither, so removing either from the layout makes bind throw.
      id = R.id.til_textbox;
      TextInputLayout tilTextbox = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTextbox == null) {
        break missingId;
      }

      id = R.id.tv_textbox_title;
      MsTextView tvTextboxTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextboxTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a layout missing a child reports the missing ID rather than
      // a ClassCastException.
      return new ChooseCaptionFormBinding((ConstraintLayout) rootView, btnChooseCaption, etTextbox);
    }
    // id here is the lookup that broke out of the block, for example til_textbox when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
