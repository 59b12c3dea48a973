package app.voucher.ui2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.voucher.R;
import id.belvotra.voucher.presentation.view.VoucherView;
import app.util4.AppUtils;

/**
 * Only the root is kept. The six children are required to be present, but the binding has no field
 * for any of them.
 */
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
    // A missing child still fails binding even though nothing is read from it.
    missingId: {
      id = R.id.layVoucherDescription;
      ConstraintLayout layVoucherDescription = AppUtils.findViewByIdRecursive(id, rootView);
      if (layVoucherDescription == null) {
        break missingId;
      }

      id = R.id.txtAppliedVoucherLabel;
      MsTextView txtAppliedVoucherLabel = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtAppliedVoucherLabel == null) {
        break missingId;
      }

      id = R.id.txtDescSubTitle;
      MsTextView txtDescSubTitle = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtDescSubTitle == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      MsTextView txtDescTitle = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDescValue;
      MsTextView txtDescValue = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtDescValue == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = AppUtils.findViewByIdRecursive(id, rootView);
      if (voucherView == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new VoucherDescriptionBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
