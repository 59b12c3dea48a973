/*
 * Binds a voucher view whose layout is a merge. inflate adds the layout's children straight into
 * the given parent and then binds that parent, so the parent becomes the binding's root. bind
 * requires sixteen child views to exist and keeps eight of them as public final fields: the
 * background view, three text views, the dismiss icon, two Groups and the progress bar. The first
 * view found missing raises a NullPointerException naming its resource.
 */
package app.voucher.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import id.belvotra.ui.MsTextView;
import id.belvotra.voucher.R;
import id.belvotra.voucher.presentation.view.VoucherBackgroundView;
import androidx.viewbinding.ViewBindings;

public final class VoucherUiVoucherViewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * After inflate this is the caller's parent, since a merge layout has no root of its own.
   */
  public final View rootView;

  public final VoucherBackgroundView bgView;

  public final MsTextView descTv;

  public final MsTextView detailTv;

  public final AppCompatImageView dismissIconIv;

  /**
   * This and groupVoucherApplied are ConstraintLayout Groups, so setting the visibility of one
   * applies to every view it references.
   */
  public final Group groupNoVoucher;

  public final Group groupVoucherApplied;

  public final ProgressBar progressBar;

  public final MsTextView titleTv;

  public VoucherUiVoucherViewBinding(View rootView, VoucherBackgroundView bgView,
      MsTextView descTv, MsTextView detailTv,
      AppCompatImageView dismissIconIv, Group groupNoVoucher,
      Group groupVoucherApplied, ProgressBar progressBar,
      MsTextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.descTv = descTv;
    this.detailTv = detailTv;
    this.dismissIconIv = dismissIconIv;
    this.groupNoVoucher = groupNoVoucher;
    this.groupVoucherApplied = groupVoucherApplied;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** The layout's root is a merge tag: its views are added to parent, which the binding then binds. */
  public static VoucherUiVoucherViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Without a container the merged views would have nowhere to go, so a null parent fails at
    // once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.voucher_ui_voucher_view, parent);
    // findChildViewById searches parent's descendants, which now include the merged views.
    return bind(parent);
  }

  public static VoucherUiVoucherViewBinding bind(View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // Breaks from this labeled block skip the return and reach the throw, with id left at the
    // lookup that failed. Lookups follow alphabetical ID order, so if both title_tv and
    // progress_bar are missing, progress_bar is the one reported.
    missingId: {
      id = R.id.bg_view;
      VoucherBackgroundView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The four guidelines, both hint texts, right_nav_iv and voucher_icon_iv are checked here
      // but not kept in the binding.
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      MsTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      MsTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.dismiss_icon_iv;
      AppCompatImageView dismissIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIconIv == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.groupNoVoucher;
      Group groupNoVoucher = ViewBindings.findChildViewById(rootView, id);
      if (groupNoVoucher == null) {
        break missingId;
      }

      id = R.id.groupVoucherApplied;
      Group groupVoucherApplied = ViewBindings.findChildViewById(rootView, id);
      if (groupVoucherApplied == null) {
        break missingId;
      }

      id = R.id.hint_check_voucher_tv;
      MsTextView hintCheckVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (hintCheckVoucherTv == null) {
        break missingId;
      }

      id = R.id.hint_use_voucher_tv;
      MsTextView hintUseVoucherTv = ViewBindings.findChildViewById(rootView, id);
      if (hintUseVoucherTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_nav_iv;
      AppCompatImageView rightNavIv = ViewBindings.findChildViewById(rootView, id);
      if (rightNavIv == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MsTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.voucher_icon_iv;
      AppCompatImageView voucherIconIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherIconIv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; unlike the item binding, the root is passed
      // through without a cast.
      return new VoucherUiVoucherViewBinding(rootView, bgView, descTv, detailTv, dismissIconIv,
          groupNoVoucher, groupVoucherApplied, progressBar, titleTv);
    }
    // Turns the failing numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
