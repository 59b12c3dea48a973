/*
 * Binds a ConstraintLayout-rooted layout that shows refund details for an item and a member. The
 * bind method requires fifteen child views, found by ID in alphabetical order, and fails on the
 * first one that is missing. Only four of them are kept as fields: the item name, member name and
 * refund amount texts and the detail button. The guidelines, background view, image, the
 * not-available and sorry texts, the amount label and the description are only checked for
 * presence. There is no inflate helper, so callers inflate the layout themselves and pass its
 * root.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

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
   * Each lookup overwrites id before searching, so when a view is missing the throw below reports
   * that view's ID. For example, if grayBgView is absent, the first guideline is found, then the
   * loop breaks with id equal to R.id.grayBgView.
   */
  @NonNull
  public static GarveroRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four of the required views are guidelines; they are checked here and again by later IDs,
      // but none of them is stored.
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.grayBgView;
      View grayBgView = ViewBindings.findChildViewById(rootView, id);
      if (grayBgView == null) {
        break missingId;
      }

      // The ID uses underscores (item_name_tv) while the field is named itemNameTv; a change to
      // the layout ID must be reflected here.
      id = R.id.item_name_tv;
      MsTextView itemNameTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.melatiIv;
      ImageView melatiIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (melatiIv == null) {
        break missingId;
      }

      id = R.id.memberNameTv;
      MsTextView memberNameTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.notAvailableTv;
      MsTextView notAvailableTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.refundAmountLabelTv;
      MsTextView refundAmountLabelTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      MsTextView refundAmountTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refundDescTv;
      MsTextView refundDescTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundDescTv == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.seeGarveroDetailBtn;
      MsButton seeGarveroDetailBtn = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (seeGarveroDetailBtn == null) {
        break missingId;
      }

      id = R.id.sorryTv;
      MsTextView sorryTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (sorryTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups pass; a root of the wrong type then
      // fails with ClassCastException, not with the missing-view message.
      return new GarveroRefundBinding((ConstraintLayout) rootView, itemNameTv, memberNameTv,
          refundAmountTv, seeGarveroDetailBtn);
    }
    // This line is reached only by a break, so id always names the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
