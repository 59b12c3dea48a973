/*
 * Wraps the root of the voucher description layout in a view binding. bind first checks that six
 * child views exist under the root, from the description container to the VoucherView, and only
 * then returns a binding that holds just that root; getRoot returns it.
 */
package app.voucher.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.voucher.R;
import id.belvotra.voucher.presentation.view.VoucherView;
import androidx.viewbinding.ViewBindings;

public final class VoucherDescriptionBinding implements androidx.viewbinding.ViewBinding {
  public final View rootView;

  public VoucherDescriptionBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VoucherDescriptionBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw with id still set to the view that failed, e.g. R.id.txtDescTitle when only that view
    // is absent.
    missingId: {
      id = R.id.layVoucherDescription;
      ConstraintLayout layVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (layVoucherDescription == null) {
        break missingId;
      }

      id = R.id.txtAppliedVoucherLabel;
      MsTextView txtAppliedVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAppliedVoucherLabel == null) {
        break missingId;
      }

      id = R.id.txtDescSubTitle;
      MsTextView txtDescSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescSubTitle == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      MsTextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDescValue;
      MsTextView txtDescValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDescValue == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // Reached only once all six checks pass.
      return new VoucherDescriptionBinding(rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
