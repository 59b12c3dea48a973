/*
 * Gives typed access to the views of one inflated screen layout, which must have a
 * ConstraintLayout root. The static bind method looks up child views by resource ID in a fixed
 * order, and every lookup must succeed. On the first missing view it stops, turns that ID into its
 * resource name and throws a NullPointerException. Several views are only checked for presence and
 * then dropped: the app bar, a guideline, two caution icons, the bottom button layout, a price
 * label and a title. The insufficient-balance panel is handed to its own binding, so that panel's
 * required children are checked as part of the same call.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.voucher.presentation.view.VoucherView;
import id.belvotra.xarisanv2.presentation.ui.CashbackInfoPanelView;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or the public constructor, and all fields are final, so each
 * reference stays fixed for the life of the binding.
 */
public final class AddedMemberBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view whose ID is actionDisabledOverlay; the field name does not match the
   * layout ID.
   */
  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final MsButton btnNext;

  @NonNull
  public final MsButton btnOkGoIt;

  @NonNull
  public final ImageView btnShareDraft;

  @NonNull
  public final CashbackInfoPanelView cashbackInfoPanel;

  @NonNull
  public final MsTextView descriptionTv;

  @NonNull
  public final ConstraintLayout errorGarveroEvent;

  /**
   * This is a nested binding object, not a View; its root is the view found under
   * errorInsufficientBalanceView, and its own children are reached through it.
   */
  @NonNull
  public final InsufficientBalanceErrorBinding errorInsufficientBalance;

  /**
   * Looked up by the ID errorPromoLimitExceedView, which differs from the field name.
   */
  @NonNull
  public final ConstraintLayout errorPromoLimitExceed;

  @NonNull
  public final ConstraintLayout mainViewWrapper;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final NestedScrollView scrollAddedMember;

  @NonNull
  public final View shareDraftSeparator;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView textTotalProductPrice;

  @NonNull
  public final ImageView textTotalProductPriceChevron;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView txtFillMessage;

  @NonNull
  public final MsTextView txtFillMessageError;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Stores each argument as given and performs no checks, so the non-null guarantees depend on
   * callers such as bind passing views that exist.
   */
  public AddedMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View disabledOverlay,
      @NonNull MsButton btnNext, @NonNull MsButton btnOkGoIt, @NonNull ImageView btnShareDraft,
      @NonNull CashbackInfoPanelView cashbackInfoPanel, @NonNull MsTextView descriptionTv,
      @NonNull ConstraintLayout errorGarveroEvent,
      @NonNull InsufficientBalanceErrorBinding errorInsufficientBalance,
      @NonNull ConstraintLayout errorPromoLimitExceed, @NonNull ConstraintLayout mainViewWrapper,
      @NonNull RecyclerView memberRv, @NonNull NestedScrollView scrollAddedMember,
      @NonNull View shareDraftSeparator, @NonNull MsStateView stateView,
      @NonNull MsTextView textTotalProductPrice,
      @NonNull ImageView textTotalProductPriceChevron, @NonNull MsCompoundToolbar toolbar,
      @NonNull MsTextView txtFillMessage, @NonNull MsTextView txtFillMessageError,
      @NonNull VoucherView voucherView) {
    this.rootView = rootView;
    this.disabledOverlay = disabledOverlay;
    this.btnNext = btnNext;
    this.btnOkGoIt = btnOkGoIt;
    this.btnShareDraft = btnShareDraft;
    this.cashbackInfoPanel = cashbackInfoPanel;
    this.descriptionTv = descriptionTv;
    this.errorGarveroEvent = errorGarveroEvent;
    this.errorInsufficientBalance = errorInsufficientBalance;
    this.errorPromoLimitExceed = errorPromoLimitExceed;
    this.mainViewWrapper = mainViewWrapper;
    this.memberRv = memberRv;
    this.scrollAddedMember = scrollAddedMember;
    this.shareDraftSeparator = shareDraftSeparator;
    this.stateView = stateView;
    this.textTotalProductPrice = textTotalProductPrice;
    this.textTotalProductPriceChevron = textTotalProductPriceChevron;
    this.toolbar = toolbar;
    this.txtFillMessage = txtFillMessage;
    this.txtFillMessageError = txtFillMessageError;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind received, so attaching or measuring this root
    // affects the whole screen.
    return rootView;
  }

  /**
   * The root must already be inflated from the matching layout; this class has no inflate helper.
   * Lookups run in a fixed order, and only the first missing ID is reported even if several are
   * absent.
   */
  @NonNull
  public static AddedMemberBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that
    // failed. For example, if btnOkGoIt is absent, id equals R.id.btnOkGoIt when control leaves
    // the block, and the message names that resource.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw below it.
    missingId: {
      id = R.id.actionDisabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      // Only its presence is checked; the app bar is not stored in the binding.
      id = R.id.appbarLayoutAddedMember;
      AppBarLayout appbarLayoutAddedMember = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutAddedMember == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MsButton btnNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOkGoIt;
      MsButton btnOkGoIt = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOkGoIt == null) {
        break missingId;
      }

      id = R.id.btnShareDraft;
      ImageView btnShareDraft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShareDraft == null) {
        break missingId;
      }

      id = R.id.cashbackInfoPanel;
      CashbackInfoPanelView cashbackInfoPanel = (CashbackInfoPanelView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackInfoPanel == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      MsTextView descriptionTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.errorGarveroEvent;
      ConstraintLayout errorGarveroEvent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorGarveroEvent == null) {
        break missingId;
      }

      id = R.id.errorInsufficientBalanceView;
      View errorInsufficientBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (errorInsufficientBalanceView == null) {
        break missingId;
      }
      // This runs before the later lookups. A missing child inside the panel therefore raises the
      // nested binding's own exception, naming that child, before any later missing view in this
      // layout can be reported.
      InsufficientBalanceErrorBinding binding_errorInsufficientBalance = InsufficientBalanceErrorBinding.bind(errorInsufficientBalanceView);

      id = R.id.errorPromoLimitExceedView;
      ConstraintLayout errorPromoLimitExceed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorPromoLimitExceed == null) {
        break missingId;
      }

      // The guideline, both caution images, layBottomButton, the price label and titleTv are
      // required to exist but are not kept.
      id = R.id.guide_middle;
      Guideline guideMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideMiddle == null) {
        break missingId;
      }

      id = R.id.imgCaution;
      ImageView imgCaution = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCaution == null) {
        break missingId;
      }

      id = R.id.imgCautionError;
      ImageView imgCautionError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCautionError == null) {
        break missingId;
      }

      id = R.id.layBottomButton;
      ConstraintLayout layBottomButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBottomButton == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.mainViewWrapper;
      ConstraintLayout mainViewWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainViewWrapper == null) {
        break missingId;
      }

      id = R.id.memberRv;
      RecyclerView memberRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.scrollAddedMember;
      NestedScrollView scrollAddedMember = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollAddedMember == null) {
        break missingId;
      }

      id = R.id.shareDraftSeparator;
      View shareDraftSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shareDraftSeparator == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.textTotalProductPrice;
      MsTextView textTotalProductPrice = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalProductPrice == null) {
        break missingId;
      }

      id = R.id.textTotalProductPriceChevron;
      ImageView textTotalProductPriceChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalProductPriceChevron == null) {
        break missingId;
      }

      id = R.id.textTotalProductPriceLabel;
      MsTextView textTotalProductPriceLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalProductPriceLabel == null) {
        break missingId;
      }

      id = R.id.titleTv;
      MsTextView titleTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = (MsCompoundToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFillMessage;
      MsTextView txtFillMessage = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFillMessage == null) {
        break missingId;
      }

      id = R.id.txtFillMessageError;
      MsTextView txtFillMessageError = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFillMessageError == null) {
        break missingId;
      }

      id = R.id.voucherView;
      VoucherView voucherView = (VoucherView) ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after every child lookup has already succeeded.
      return new AddedMemberBinding((ConstraintLayout) rootView, disabledOverlay, btnNext,
          btnOkGoIt, btnShareDraft, cashbackInfoPanel, descriptionTv, errorGarveroEvent,
          binding_errorInsufficientBalance, errorPromoLimitExceed, mainViewWrapper, memberRv,
          scrollAddedMember, shareDraftSeparator, stateView, textTotalProductPrice,
          textTotalProductPriceChevron, toolbar, txtFillMessage, txtFillMessageError, voucherView);
    }
    // Resources.getResourceName gives the full package:type/entry form of the ID, which makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a missing view fails the same way as a null view
    // reference would.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
