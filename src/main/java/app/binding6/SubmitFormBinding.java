/*
 * Binds a form under a ScrollView root with a cancel control, a submit button, a radio group and a
 * title text. bind looks up four IDs in order and builds the binding only when all are present,
 * throwing with the first absent ID's name otherwise.
 */
package app.binding6;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.R;


public final class SubmitFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Found under buttonCancel but typed as MsTextView, not MsButton. A view of another class with
   * that ID fails the cast in bind.
   */
  @NonNull
  public final MsTextView cancelButton;

  @NonNull
  public final MsButton buttonSubmit;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Holds the view found under textViewTitle.
   */
  @NonNull
  public final MsTextView titleText;

  public SubmitFormBinding(@NonNull ScrollView rootView, @NonNull MsTextView cancelButton,
      @NonNull MsButton buttonSubmit, @NonNull RadioGroup radioGroup,
      @NonNull MsTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.buttonSubmit = buttonSubmit;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // Each lookup sets id first, so after a break id names the missing view.
      MsTextView buttonCancel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      MsButton buttonSubmit = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MsTextView textViewTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes after the lookups. A root of another type throws
      // ClassCastException once all four children are found.
      return new SubmitFormBinding((ScrollView) rootView, buttonCancel, buttonSubmit, radioGroup,
          textViewTitle);
    }
    // Example: if buttonCancel and buttonSubmit exist but radioGroup does not, the title lookup is
    // skipped and the message ends with id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
