/*
 * Wraps the installment card item layout, whose root is a CardView, in an object with typed, final
 * references to its parts. inflate builds the layout and always routes through bind. bind requires
 * sixteen child IDs, among them guidelines, a barrier and several views it looks up but does not
 * store, and keeps eight views plus the root. A missing ID stops the lookups at that point and
 * ends in a NullPointerException naming it; otherwise the constructor stores the views, and
 * nothing changes afterwards.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarveroInstallmentCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * discountPanel and voucherPanel share the type GarveroDiscountPanelView and come from
   * discountPanelView and voucherPanelView. Swapping them still compiles.
   */
  @NonNull
  public final GarveroDiscountPanelView discountPanel;

  @NonNull
  public final MsTextView installmentAmountTv;

  /**
   * Bound from R.id.seeDetailBtn.
   */
  @NonNull
  public final MsButton seeDetailButton;

  @NonNull
  public final MsTextView sequenceDateTv;

  @NonNull
  public final MsTextView sequenceNumberTv;

  @NonNull
  public final MsTextView statusTv;

  /**
   * Bound from R.id.txtAmountOriginal, not from an ID matching this field's name.
   */
  @NonNull
  public final MsTextView originalAmountTv;

  @NonNull
  public final GarveroDiscountPanelView voucherPanel;

  /**
   * Stores its arguments without checks; only bind verifies that each view exists in the layout.
   */
  public GarveroInstallmentCardBinding(@NonNull CardView rootView,
      @NonNull GarveroDiscountPanelView discountPanel, @NonNull MsTextView installmentAmountTv,
      @NonNull MsButton seeDetailButton, @NonNull MsTextView sequenceDateTv,
      @NonNull MsTextView sequenceNumberTv, @NonNull MsTextView statusTv,
      @NonNull MsTextView originalAmountTv, @NonNull GarveroDiscountPanelView voucherPanel) {
    this.rootView = rootView;
    this.discountPanel = discountPanel;
    this.installmentAmountTv = installmentAmountTv;
    this.seeDetailButton = seeDetailButton;
    this.sequenceDateTv = sequenceDateTv;
    this.sequenceNumberTv = sequenceNumberTv;
    this.statusTv = statusTv;
    this.originalAmountTv = originalAmountTv;
    this.voucherPanel = voucherPanel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroInstallmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater does not attach; attaching, when asked,
    // is done by addView below, which needs a non-null parent even though parent is marked
    // Nullable.
    View root = inflater.inflate(R.layout.xarisanv2_item_installment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarveroInstallmentCardBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so a break leaves it pointing at the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bgTitleView;
      View bgTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bgTitleView == null) {
        break missingId;
      }

      // Guidelines are looked up like any other view, so removing one from the layout makes bind
      // throw even though no field holds it.
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.discountPanelView;
      GarveroDiscountPanelView discountPanel = ViewBindings.findChildViewById(rootView, id);
      if (discountPanel == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.installmentAmountTv;
      MsTextView installmentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (installmentAmountTv == null) {
        break missingId;
      }

      // R.id.installmentTv is only checked for presence; the installmentAmountTv field comes from
      // R.id.installmentAmountTv above.
      id = R.id.installmentTv;
      MsTextView installmentTv = ViewBindings.findChildViewById(rootView, id);
      if (installmentTv == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.seeDetailBtn;
      MsButton seeDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailButton == null) {
        break missingId;
      }

      id = R.id.sequenceDateLabelTv;
      MsTextView sequenceDateLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceDateLabelTv == null) {
        break missingId;
      }

      id = R.id.sequenceDateTv;
      MsTextView sequenceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceDateTv == null) {
        break missingId;
      }

      id = R.id.sequenceNumberTv;
      MsTextView sequenceNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceNumberTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      MsTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.txtAmountOriginal;
      MsTextView txtAmountOriginal = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOriginal == null) {
        break missingId;
      }

      id = R.id.voucherPanelView;
      GarveroDiscountPanelView voucherPanel = ViewBindings.findChildViewById(rootView, id);
      if (voucherPanel == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the bound root is some other view type.
      return new GarveroInstallmentCardBinding((CardView) rootView, discountPanel,
          installmentAmountTv, seeDetailButton, sequenceDateTv, sequenceNumberTv, statusTv,
          txtAmountOriginal, voucherPanel);
    }
    // Only a break reaches here; the message holds the missing ID's full resource name, so a
    // layout without voucherPanelView gives one ending in id/voucherPanelView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
