/*
 * Binds the create_template layout and can also inflate it, exposing a button, a text input field
 * and a toolbar under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * four child IDs in order and throws a NullPointerException naming the first missing one. The
 * one-argument inflate passes no parent and never attaches the view.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.belvotra.autopost.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CreateTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MsButton btnCta;

  @NonNull
  public final TextInputEditText editTextbox;

  @NonNull
  public final MsCompoundToolbar toolbarCreateTemplate;

  public CreateTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton btnCta,
      @NonNull TextInputEditText editTextbox, @NonNull MsCompoundToolbar toolbarCreateTemplate) {
    this.root = rootView;
    this.btnCta = btnCta;
    this.editTextbox = editTextbox;
    this.toolbarCreateTemplate = toolbarCreateTemplate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * With a null parent and attachToParent false, the new tree is returned detached and has no
   * parent to build its root layout parameters from.
   */
  public static CreateTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it
   * directly.
   */
  public static CreateTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent supply layout
    // parameters while root stays the inflated view, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.create_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cta;
      MsButton btnCta = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.edit_textbox;
      TextInputEditText editTextbox = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextbox == null) {
        break missingId;
      }

      // til_textbox must exist for bind to succeed, though the binding does not keep it.
      id = R.id.til_textbox;
      TextInputLayout tilTextbox = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTextbox == null) {
        break missingId;
      }

      // The field toolbarCreateTemplate maps to toolbar_create_template.
      id = R.id.toolbar_create_template;
      MsCompoundToolbar toolbarCreateTemplate = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateTemplate == null) {
        break missingId;
      }

      return new CreateTemplateBinding((ConstraintLayout) rootView, btnCta, editTextbox, toolbarCreateTemplate);
    }
    // id holds the lookup that failed, for example toolbar_create_template when the first three
    // views are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
