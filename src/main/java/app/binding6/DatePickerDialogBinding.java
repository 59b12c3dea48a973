/*
 * Binds a date picker dialog layout with a ConstraintLayout root, exposing the set button, the
 * picker and the close image. bind checks four child IDs in order and builds the binding only when
 * all four are found. Otherwise it throws with the name of the first absent ID.
 */
package app.binding6;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.R;


public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnSet;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView imgClose;

  public DatePickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MsButton btnSet,
      @NonNull DatePicker datePicker, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.datePicker = datePicker;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found. The later lookups are skipped.
    missingId: {
      id = R.id.btnSet;
      MsButton btnSet = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The padding view is required to be present but is not kept.
      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before a wrong root type would surface as ClassCastException.
      return new DatePickerDialogBinding((ConstraintLayout) rootView, btnSet, datePicker, imgClose);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // an absent padding view the text would end in id/padding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
