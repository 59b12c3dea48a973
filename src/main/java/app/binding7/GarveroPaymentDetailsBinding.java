/*
 * Binds an inflated ConstraintLayout to its list, toolbar and total-price text, found by id in
 * bind. Seven children are required in a fixed order, but only three become fields; the app bar
 * and three other total text views are checked and dropped. A missing child ends bind with a
 * NullPointerException naming that child's resource, and later ids are not examined.
 */
package app.binding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarveroPaymentDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView individualPaymentRv;

  public final MsCompoundToolbar toolbar;

  public final MsTextView totalPriceTv;

  public GarveroPaymentDetailsBinding(ConstraintLayout rootView,
      RecyclerView individualPaymentRv, MsCompoundToolbar toolbar,
      MsTextView totalPriceTv) {
    this.rootView = rootView;
    this.individualPaymentRv = individualPaymentRv;
    this.toolbar = toolbar;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GarveroPaymentDetailsBinding bind(View view) {
    // Leaving this block means the child with the current id is missing.
    int id;
    missingId: {
      id = R.id.appbarLayoutGarveroPaymentDetails;
      // First of the seven lookups, so its absence is reported before any other.
      AppBarLayout appbarLayoutGarveroPaymentDetails = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (appbarLayoutGarveroPaymentDetails == null) {
        break missingId;
      }

      id = R.id.individual_payment_rv;
      RecyclerView individualPaymentRv = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (individualPaymentRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      // totalAmountTv, totalMonthInstallmentTv and totalMonthTv are required but not stored; only
      // totalPriceTv, the last lookup, is kept.
      MsTextView totalAmountTv = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalMonthInstallmentTv;
      MsTextView totalMonthInstallmentTv = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (totalMonthInstallmentTv == null) {
        break missingId;
      }

      id = R.id.totalMonthTv;
      MsTextView totalMonthTv = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (totalMonthTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      // Looked up last, so a layout missing both this view and totalMonthTv reports totalMonthTv.
      MsTextView totalPriceTv = (MsTextView) ViewBindings.findChildViewById(view, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The root cast happens after all seven checks pass, so a missing child is reported ahead of
      // a root of the wrong type.
      return new GarveroPaymentDetailsBinding((ConstraintLayout) view, individualPaymentRv,
          toolbar, totalPriceTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
