/*
 * Binds a payment summary screen under a ConstraintLayout root. bind checks twenty-six child ids
 * in a fixed order and stops at the first one absent with a NullPointerException that names it.
 * Only fourteen of the found views, plus the root, become fields; the rest only have to exist. The
 * included shimmer layout is wrapped in its own InstallmentShimmerBinding partway through the
 * sequence, so the caller reaches its views through layShimmer rather than through a raw View.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class GarveroPaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnNext;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * call-to-action views can be shown or hidden in one step.
   */
  @NonNull
  public final Group groupCta;

  @NonNull
  public final ImageView ivPaymentMethodChevron;

  @NonNull
  public final ImageView ivPaymentMethodLogo;

  @NonNull
  public final ScrollView layContentPaymentOnboarding;

  /**
   * Holds the binding of the layout included under R.id.layShimmer, not the View found there; the
   * included layout's own views are reached through this object.
   */
  @NonNull
  public final InstallmentShimmerBinding layShimmer;

  /**
   * Typed as a plain View because the code needs only its view identity, for example for a click
   * listener over the payment method row.
   */
  @NonNull
  public final View paymentMethodClickArea;

  @NonNull
  public final MsTextView paymentTotalAmount;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView txtBelvotraId;

  @NonNull
  public final MsTextView txtPaymentForSequence;

  @NonNull
  public final MsTextView txtPaymentMethodName;

  @NonNull
  public final MsTextView txtPaymentMethodOther;

  public GarveroPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton btnNext, @NonNull Group groupCta, @NonNull ImageView ivPaymentMethodChevron,
      @NonNull ImageView ivPaymentMethodLogo, @NonNull ScrollView layContentPaymentOnboarding,
      @NonNull InstallmentShimmerBinding layShimmer, @NonNull View paymentMethodClickArea,
      @NonNull MsTextView paymentTotalAmount, @NonNull MsStateView stateView,
      @NonNull MsCompoundToolbar toolbar, @NonNull MsTextView txtBelvotraId,
      @NonNull MsTextView txtPaymentForSequence, @NonNull MsTextView txtPaymentMethodName,
      @NonNull MsTextView txtPaymentMethodOther) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupCta = groupCta;
    this.ivPaymentMethodChevron = ivPaymentMethodChevron;
    this.ivPaymentMethodLogo = ivPaymentMethodLogo;
    this.layContentPaymentOnboarding = layContentPaymentOnboarding;
    this.layShimmer = layShimmer;
    this.paymentMethodClickArea = paymentMethodClickArea;
    this.paymentTotalAmount = paymentTotalAmount;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.txtBelvotraId = txtBelvotraId;
    this.txtPaymentForSequence = txtPaymentForSequence;
    this.txtPaymentMethodName = txtPaymentMethodName;
    this.txtPaymentMethodOther = txtPaymentMethodOther;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarveroPaymentSummaryBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw after the block can name the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.appbarLayoutGarveroPaymentSummary;
      // The variable's type decides the cast. findChildViewById returns whatever view carries the
      // id, so a view of another class under this id throws ClassCastException at this assignment
      // instead of the NullPointerException below.
      AppBarLayout appbarLayoutGarveroPaymentSummary = 
          ViewBindings.findChildViewById(rootView, R.id.appbarLayoutGarveroPaymentSummary);
      if (appbarLayoutGarveroPaymentSummary == null) {
        break missingId;
      }

      // The barriers, bottomShadow, dividerPaymentSummary, ivPaymentIllustration,
      // layPaymentSummary, paymentNotes, paymentTotal, separatorPaymentMethod, txtPaymentTitle and
      // txtPaymentTotal are checked only for presence; a layout missing any of them still makes
      // bind throw.
      id = R.id.barrier_notes;
      Barrier barrierNotes = ViewBindings.findChildViewById(rootView, R.id.barrier_notes);
      if (barrierNotes == null) {
        break missingId;
      }

      id = R.id.barrier_payment_method;
      Barrier barrierPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.barrier_payment_method);
      if (barrierPaymentMethod == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, R.id.bottomShadow);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MsButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dividerPaymentSummary;
      View dividerPaymentSummary = ViewBindings.findChildViewById(rootView, R.id.dividerPaymentSummary);
      if (dividerPaymentSummary == null) {
        break missingId;
      }

      id = R.id.group_cta;
      Group groupCta = ViewBindings.findChildViewById(rootView, R.id.group_cta);
      if (groupCta == null) {
        break missingId;
      }

      id = R.id.ivPaymentIllustration;
      ImageView ivPaymentIllustration = ViewBindings.findChildViewById(rootView, R.id.ivPaymentIllustration);
      if (ivPaymentIllustration == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodChevron;
      ImageView ivPaymentMethodChevron = ViewBindings.findChildViewById(rootView, R.id.ivPaymentMethodChevron);
      if (ivPaymentMethodChevron == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethodLogo;
      ImageView ivPaymentMethodLogo = ViewBindings.findChildViewById(rootView, R.id.ivPaymentMethodLogo);
      if (ivPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.layContentPaymentOnboarding;
      ScrollView layContentPaymentOnboarding = ViewBindings.findChildViewById(rootView, R.id.layContentPaymentOnboarding);
      if (layContentPaymentOnboarding == null) {
        break missingId;
      }

      id = R.id.layPaymentSummary;
      ConstraintLayout layPaymentSummary = ViewBindings.findChildViewById(rootView, R.id.layPaymentSummary);
      if (layPaymentSummary == null) {
        break missingId;
      }

      id = R.id.layShimmer;
      // The included layout is first found as a plain View, and its null check runs before
      // wrapping, so a missing include reports R.id.layShimmer.
      View layShimmer = ViewBindings.findChildViewById(rootView, R.id.layShimmer);
      if (layShimmer == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence. If it raises an error, that error
      // comes before the checks from paymentMethodClickArea onward, and id still holds
      // R.id.layShimmer.
      InstallmentShimmerBinding binding_layShimmer = InstallmentShimmerBinding.bind(layShimmer);

      id = R.id.paymentMethodClickArea;
      View paymentMethodClickArea = ViewBindings.findChildViewById(rootView, R.id.paymentMethodClickArea);
      if (paymentMethodClickArea == null) {
        break missingId;
      }

      id = R.id.paymentNotes;
      MsTextView paymentNotes = ViewBindings.findChildViewById(rootView, R.id.paymentNotes);
      if (paymentNotes == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      MsTextView paymentTotal = ViewBindings.findChildViewById(rootView, R.id.paymentTotal);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.paymentTotalAmount;
      MsTextView paymentTotalAmount = ViewBindings.findChildViewById(rootView, R.id.paymentTotalAmount);
      if (paymentTotalAmount == null) {
        break missingId;
      }

      id = R.id.separatorPaymentMethod;
      View separatorPaymentMethod = ViewBindings.findChildViewById(rootView, R.id.separatorPaymentMethod);
      if (separatorPaymentMethod == null) {
        break missingId;
      }

      id = R.id.stateView;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBelvotraId;
      MsTextView txtBelvotraId = ViewBindings.findChildViewById(rootView, R.id.txtBelvotraId);
      if (txtBelvotraId == null) {
        break missingId;
      }

      id = R.id.txtPaymentForSequence;
      MsTextView txtPaymentForSequence = ViewBindings.findChildViewById(rootView, R.id.txtPaymentForSequence);
      if (txtPaymentForSequence == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodName;
      MsTextView txtPaymentMethodName = ViewBindings.findChildViewById(rootView, R.id.txtPaymentMethodName);
      if (txtPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodOther;
      MsTextView txtPaymentMethodOther = ViewBindings.findChildViewById(rootView, R.id.txtPaymentMethodOther);
      if (txtPaymentMethodOther == null) {
        break missingId;
      }

      id = R.id.txtPaymentTitle;
      MsTextView txtPaymentTitle = ViewBindings.findChildViewById(rootView, R.id.txtPaymentTitle);
      if (txtPaymentTitle == null) {
        break missingId;
      }

      id = R.id.txtPaymentTotal;
      MsTextView txtPaymentTotal = ViewBindings.findChildViewById(rootView, R.id.txtPaymentTotal);
      if (txtPaymentTotal == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. Arguments must follow the
      // constructor's order, and several parameters share the MsTextView or ImageView type.
      return new GarveroPaymentSummaryBinding((ConstraintLayout) rootView, btnNext, groupCta,
          ivPaymentMethodChevron, ivPaymentMethodLogo, layContentPaymentOnboarding,
          binding_layShimmer, paymentMethodClickArea, paymentTotalAmount, stateView, toolbar,
          txtBelvotraId, txtPaymentForSequence, txtPaymentMethodName, txtPaymentMethodOther);
    }
    // getResourceName turns the int id into its package:type/entry text. For example, a missing
    // btnNext gives a message that ends in id/btnNext. The error is thrown as a
    // NullPointerException, so callers that catch by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
