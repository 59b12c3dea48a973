/*
 * View binding for a promo period item: a constraint root holding name, status and time texts.
 * bind checks all three texts and keeps them.
 */
package app.velrario.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.product_highlight.R;
import id.belvotra.ui.MsTextView;


public final class PromoPeriodBinding implements ViewBinding {
  /**
   * getRoot returns this field, and layout below holds the same object.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout layout;

  public final MsTextView promoPeriodNameText;

  public final MsTextView statusText;

  public final MsTextView timeText;

  /**
   * The constructor parameters rootView and nameText are stored in the fields rootLayout and
   * promoPeriodNameText.
   */
  public PromoPeriodBinding(ConstraintLayout rootView,
      ConstraintLayout layout, MsTextView nameText,
      MsTextView statusText, MsTextView timeText) {
    this.rootLayout = rootView;
    this.layout = layout;
    this.promoPeriodNameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PromoPeriodBinding bind(View rootView) {
    // The root is cast before any lookup, so a wrong root type throws ClassCastException ahead of
    // any missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id = R.id.promo_period_name_text;
    // Checks run in the order name, status, time, and the first absent view is the one reported,
    // by its full resource name.
    MsTextView nameText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (nameText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.promo_period_status_text;
    MsTextView statusText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (statusText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.promo_period_time_text;
    MsTextView timeText = (MsTextView) ViewBindings.findChildViewById(rootView, id);
    if (timeText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rootLayout fills both the root slot and the layout slot.
    return new PromoPeriodBinding(rootLayout, rootLayout, nameText, statusText, timeText);
  }
}
