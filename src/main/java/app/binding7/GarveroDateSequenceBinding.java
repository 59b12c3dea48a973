/*
 * Binds a date-sequence screen rooted at a ConstraintLayout, exposing its scroll content, sequence
 * layouts, date list, info panels, countdown, toolbar, action buttons, error and progress views,
 * plus a nested shimmer binding. inflate builds the view tree from
 * xarisanv2_fragment_delivery_date, attaches it to a parent if asked, and then hands the root to
 * bind. bind checks twenty-four child ids in order and builds a DateSelectionShimmerBinding from
 * the layShimmer view. The constructor then receives the cast root, fourteen of the found views
 * and that nested binding.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.molecule.MsInfoPanelView;
import id.belvotra.ui.organisms.CountDownView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class GarveroDateSequenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionButtonContainer;

  @NonNull
  public final MsButton btnNext;

  /**
   * Bound from contentSv.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final MsStateView errorView;

  @NonNull
  public final ConstraintLayout laySequence;

  @NonNull
  public final ConstraintLayout laySequenceSuccess;

  /**
   * Nested binding built from the layShimmer view; the shimmer's own views are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final DateSelectionShimmerBinding shimmerBinding;

  @NonNull
  public final RecyclerView listDateSequence;

  @NonNull
  public final MsInfoPanelView paymentInfoPanel;

  @NonNull
  public final ProgressBar progressLoadSequence;

  /**
   * Bound from registrationCounterTime.
   */
  @NonNull
  public final CountDownView registrationCounter;

  /**
   * An MsTextView bound from selectDateBtn.
   */
  @NonNull
  public final MsTextView selectDateButton;

  @NonNull
  public final MsCompoundToolbar toolbar;

  /**
   * Bound from tryAgainLoadSequenceButton.
   */
  @NonNull
  public final MsButton tryAgainButton;

  @NonNull
  public final MsInfoPanelView winnerKocokanInfoPanel;

  /**
   * Stores all sixteen arguments unchecked; only bind verifies that the views exist.
   */
  public GarveroDateSequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionButtonContainer, @NonNull MsButton btnNext,
      @NonNull NestedScrollView contentScrollView, @NonNull MsStateView errorView,
      @NonNull ConstraintLayout laySequence, @NonNull ConstraintLayout laySequenceSuccess,
      @NonNull DateSelectionShimmerBinding shimmerBinding,
      @NonNull RecyclerView listDateSequence, @NonNull MsInfoPanelView paymentInfoPanel,
      @NonNull ProgressBar progressLoadSequence, @NonNull CountDownView registrationCounter,
      @NonNull MsTextView selectDateButton, @NonNull MsCompoundToolbar toolbar,
      @NonNull MsButton tryAgainButton, @NonNull MsInfoPanelView winnerKocokanInfoPanel) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.btnNext = btnNext;
    this.contentScrollView = contentScrollView;
    this.errorView = errorView;
    this.laySequence = laySequence;
    this.laySequenceSuccess = laySequenceSuccess;
    this.shimmerBinding = shimmerBinding;
    this.listDateSequence = listDateSequence;
    this.paymentInfoPanel = paymentInfoPanel;
    this.progressLoadSequence = progressLoadSequence;
    this.registrationCounter = registrationCounter;
    this.selectDateButton = selectDateButton;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
    this.winnerKocokanInfoPanel = winnerKocokanInfoPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroDateSequenceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent, when present, only to build the root's
    // layout params. Attaching is left to the next step, so it happens at most once.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_delivery_date, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static GarveroDateSequenceBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the view that failed; for
      // example, a missing btnNext leaves id as R.id.btnNext.
      id = R.id.actionButtonContainer;
      ConstraintLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, R.id.actionButtonContainer);
      if (actionButtonContainer == null) {
        break missingId;
      }

      // Checked for presence only, like calendarIv, cl_date_chooser, cv_date_chooser,
      // dividerBottom, hintToSelectDateTv, iv_bg_top, tv_sequence_title and view_shadow; none of
      // these are stored.
      id = R.id.appbarLayoutDeliveryDate;
      AppBarLayout appbarLayoutDeliveryDate = ViewBindings.findChildViewById(rootView, R.id.appbarLayoutDeliveryDate);
      if (appbarLayoutDeliveryDate == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MsButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.calendarIv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, R.id.calendarIv);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.cl_date_chooser;
      ConstraintLayout clDateChooser = ViewBindings.findChildViewById(rootView, R.id.cl_date_chooser);
      if (clDateChooser == null) {
        break missingId;
      }

      id = R.id.contentSv;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, R.id.contentSv);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.cv_date_chooser;
      CardView cvDateChooser = ViewBindings.findChildViewById(rootView, R.id.cv_date_chooser);
      if (cvDateChooser == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.errorView;
      MsStateView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.hintToSelectDateTv;
      MsTextView hintToSelectDateTv = ViewBindings.findChildViewById(rootView, R.id.hintToSelectDateTv);
      if (hintToSelectDateTv == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, R.id.iv_bg_top);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.laySequence;
      ConstraintLayout laySequence = ViewBindings.findChildViewById(rootView, R.id.laySequence);
      if (laySequence == null) {
        break missingId;
      }

      id = R.id.laySequenceSuccess;
      ConstraintLayout laySequenceSuccess = ViewBindings.findChildViewById(rootView, R.id.laySequenceSuccess);
      if (laySequenceSuccess == null) {
        break missingId;
      }

      id = R.id.layShimmer;
      View layShimmer = ViewBindings.findChildViewById(rootView, R.id.layShimmer);
      if (layShimmer == null) {
        break missingId;
      }
      // The nested bind runs as soon as layShimmer is found and before the remaining lookups.
      // Nothing here catches what it throws, so any failure inside it stops the later checks.
      DateSelectionShimmerBinding shimmerBinding = DateSelectionShimmerBinding.bind(layShimmer);

      id = R.id.listDateSequence;
      RecyclerView listDateSequence = ViewBindings.findChildViewById(rootView, R.id.listDateSequence);
      if (listDateSequence == null) {
        break missingId;
      }

      id = R.id.payment_info_panel;
      MsInfoPanelView paymentInfoPanel = ViewBindings.findChildViewById(rootView, R.id.payment_info_panel);
      if (paymentInfoPanel == null) {
        break missingId;
      }

      id = R.id.progressLoadSequence;
      ProgressBar progressLoadSequence = ViewBindings.findChildViewById(rootView, R.id.progressLoadSequence);
      if (progressLoadSequence == null) {
        break missingId;
      }

      id = R.id.registrationCounterTime;
      CountDownView registrationCounterTime = ViewBindings.findChildViewById(rootView, R.id.registrationCounterTime);
      if (registrationCounterTime == null) {
        break missingId;
      }

      id = R.id.selectDateBtn;
      MsTextView selectDateBtn = ViewBindings.findChildViewById(rootView, R.id.selectDateBtn);
      if (selectDateBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainLoadSequenceButton;
      MsButton tryAgainLoadSequenceButton = ViewBindings.findChildViewById(rootView, R.id.tryAgainLoadSequenceButton);
      if (tryAgainLoadSequenceButton == null) {
        break missingId;
      }

      id = R.id.tv_sequence_title;
      TextView tvSequenceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sequence_title);
      if (tvSequenceTitle == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, R.id.view_shadow);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.winner_kocokan_info_panel;
      MsInfoPanelView winnerKocokanInfoPanel = ViewBindings.findChildViewById(rootView, R.id.winner_kocokan_info_panel);
      if (winnerKocokanInfoPanel == null) {
        break missingId;
      }

      // The order must match the constructor. Several parameters share a type (the
      // ConstraintLayouts, MsButtons and MsInfoPanelViews), so a swap would compile silently. The
      // root is cast only here, after all twenty-four ids are found.
      return new GarveroDateSequenceBinding((ConstraintLayout) rootView, actionButtonContainer,
          btnNext, contentScrollView, errorView, laySequence, laySequenceSuccess, shimmerBinding,
          listDateSequence, paymentInfoPanel, progressLoadSequence, registrationCounterTime,
          selectDateBtn, toolbar, tryAgainLoadSequenceButton, winnerKocokanInfoPanel);
    }
    // id holds the failed lookup's resource, and getResourceName turns it into the full resource
    // name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
