/*
 * Binding for a row layout with two text views: bind finds both by ID and wraps them with the
 * root, throwing a NullPointerException that names the first missing ID.
 */
package onboarding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmart.R;

import id.belvotra.ui.MsTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the IDs: rowBodyText comes from R.id.rowBody and rowNumberText from
   * R.id.rowNumber.
   */
  public final MsTextView rowBodyText;

  public final MsTextView rowNumberText;

  public RowItemBinding(ConstraintLayout rootView, MsTextView rowBodyText,
      MsTextView rowNumberText) {
    this.rootView = rootView;
    this.rowBodyText = rowBodyText;
    this.rowNumberText = rowNumberText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The body is looked up before the number, so if both are missing the error names rowBody.
      MsTextView rowBodyText = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.rowBody);
      if (rowBodyText == null) {
        id = R.id.rowBody;
        break missingId;
      }

      MsTextView rowNumberText = (MsTextView) ViewBindings.findChildViewById(rootView, R.id.rowNumber);
      if (rowNumberText == null) {
        id = R.id.rowNumber;
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new RowItemBinding((ConstraintLayout) rootView, rowBodyText, rowNumberText);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
