/*
 * Binds an inflated ConstraintLayout to its two value text views by id, while still requiring both
 * title views to exist, and throws with the resource name of the first child it cannot find.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitAmountBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MsTextView tvBenefitAmountValue;

  public final MsTextView tvPercentageValue;

  public BenefitAmountBinding2(ConstraintLayout rootView,
      MsTextView tvBenefitAmountValue, MsTextView tvPercentageValue) {
    this.rootView = rootView;
    this.tvBenefitAmountValue = tvBenefitAmountValue;
    this.tvPercentageValue = tvPercentageValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BenefitAmountBinding2 bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this order, so a layout missing both title views reports
      // tv_benefit_amount_title, the first one checked.
      id = R.id.tv_benefit_amount_title;
      MsTextView tvBenefitAmountTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvBenefitAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_benefit_amount_value;
      MsTextView tvBenefitAmountValue = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvBenefitAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_percentage_title;
      // Found only to prove it exists; the reference is dropped once the check passes, and no
      // field holds it.
      MsTextView tvPercentageTitle = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tv_percentage_value;
      MsTextView tvPercentageValue = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (tvPercentageValue == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of another type fails
      // here with a ClassCastException rather than on the missing-id path.
      return new BenefitAmountBinding2((ConstraintLayout) view, tvBenefitAmountValue,
          tvPercentageValue);
    }
    // id still holds the id whose lookup failed, so getResourceName turns it into the readable
    // name placed in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
