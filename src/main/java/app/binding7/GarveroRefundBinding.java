package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import app.util4.AppUtils;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Binding for the refund layout. Four views are stored. Eleven more ids (guidelines, labels, an
 * image and a background view) must exist, but only the check is kept.
 */
public final class GarveroRefundBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView itemNameTv;

  @NonNull
  public final MsTextView memberNameTv;

  @NonNull
  public final MsTextView refundAmountTv;

  @NonNull
  public final MsButton seeGarveroDetailBtn;

  public GarveroRefundBinding(@NonNull ConstraintLayout rootView, @NonNull MsTextView itemNameTv,
      @NonNull MsTextView memberNameTv, @NonNull MsTextView refundAmountTv,
      @NonNull MsButton seeGarveroDetailBtn) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.memberNameTv = memberNameTv;
    this.refundAmountTv = refundAmountTv;
    this.seeGarveroDetailBtn = seeGarveroDetailBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * All fifteen ids are looked up in the listed order, and the first null ends the search with its
   * id kept for the message. If grayBgView and sorryTv are both absent, only grayBgView is named.
   * A wrong view type throws ClassCastException instead.
   */
  @NonNull
  public static GarveroRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.grayBgView;
      View grayBgView = AppUtils.findViewByIdRecursive(id, rootView);
      if (grayBgView == null) {
        break missingId;
      }

      // The id is item_name_tv in snake case while the field is itemNameTv. The lookup uses the
      // id, so the layout must keep that exact name.
      id = R.id.item_name_tv;
      MsTextView itemNameTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.melatiIv;
      ImageView melatiIv = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
      if (melatiIv == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      MsTextView memberNameTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.notAvailableTv;
      MsTextView notAvailableTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.refundAmountLabelTv;
      MsTextView refundAmountLabelTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (refundAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      MsTextView refundAmountTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refundDescTv;
      MsTextView refundDescTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (refundDescTv == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.seeGarveroDetailBtn;
      MsButton seeGarveroDetailBtn = (MsButton) AppUtils.findViewByIdRecursive(id, rootView);
      if (seeGarveroDetailBtn == null) {
        break missingId;
      }

      id = R.id.sorryTv;
      MsTextView sorryTv = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
      if (sorryTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
      if (topGuideLine == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a missing id is reported
      // before a root that is not a ConstraintLayout.
      return new GarveroRefundBinding((ConstraintLayout) rootView, itemNameTv, memberNameTv,
          refundAmountTv, seeGarveroDetailBtn);
    }
    // Produces a message such as "Missing required view with ID: ...:id/refundDescTv" for the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
