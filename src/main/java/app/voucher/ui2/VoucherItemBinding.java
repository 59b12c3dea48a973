/*
 * Binds one voucher item card. bind looks up ten child views under the given root, and if all of
 * them exist it builds a binding that holds the root as a CardView. Seven views become public
 * final fields: the use button, the banner image and five text views. The first view found missing
 * raises a NullPointerException naming its resource, and getRoot returns the card.
 */
package app.voucher.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.voucher.R;
import androidx.viewbinding.ViewBindings;

public final class VoucherItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as a CardView because bind casts the view it is given to one.
   */
  public final CardView rootView;

  public final MsButton btnUseVoucher;

  public final ImageView ivVoucherBanner;

  public final MsTextView tvBtnDetail;

  public final MsTextView tvExpiredDate;

  public final MsTextView tvVoucherCode;

  public final MsTextView tvVoucherDesc;

  public final MsTextView viewDot;

  /**
   * Stores the views as given, without null checks; bind is where each one is verified first.
   */
  public VoucherItemBinding(CardView rootView, MsButton btnUseVoucher,
      ImageView ivVoucherBanner, MsTextView tvBtnDetail,
      MsTextView tvExpiredDate, MsTextView tvVoucherCode,
      MsTextView tvVoucherDesc, MsTextView viewDot) {
    this.rootView = rootView;
    this.btnUseVoucher = btnUseVoucher;
    this.ivVoucherBanner = ivVoucherBanner;
    this.tvBtnDetail = tvBtnDetail;
    this.tvExpiredDate = tvExpiredDate;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherDesc = tvVoucherDesc;
    this.viewDot = viewDot;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static VoucherItemBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Checks run in alphabetical order of ID name, so when several views are absent the earliest
    // name is the one reported, e.g. tv_expired_date before view_dot.
    missingId: {
      id = R.id.btn_use_voucher;
      MsButton btnUseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnUseVoucher == null) {
        break missingId;
      }

      id = R.id.iv_voucher_banner;
      ImageView ivVoucherBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherBanner == null) {
        break missingId;
      }

      // The two guidelines, like tv_voucher_code_label below, must be present but are not passed
      // to the constructor.
      id = R.id.left_padding;
      Guideline leftPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftPadding == null) {
        break missingId;
      }

      id = R.id.right_padding;
      Guideline rightPadding = ViewBindings.findChildViewById(rootView, id);
      if (rightPadding == null) {
        break missingId;
      }

      id = R.id.tv_btn_detail;
      MsTextView tvBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDetail == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      MsTextView tvExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      MsTextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code_label;
      MsTextView tvVoucherCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      MsTextView tvVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.view_dot;
      MsTextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other view type fails here with ClassCastException
      // instead of the missing-view exception.
      return new VoucherItemBinding((CardView) rootView, btnUseVoucher, ivVoucherBanner,
          tvBtnDetail, tvExpiredDate, tvVoucherCode, tvVoucherDesc, viewDot);
    }
    // Reached by any break above, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
