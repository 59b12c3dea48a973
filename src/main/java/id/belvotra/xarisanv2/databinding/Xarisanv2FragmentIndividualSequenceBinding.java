/*
 * Maps the sequence detail screen to typed fields. inflate builds the layout and passes its root
 * to bind, which looks up thirteen views by id and checks that all exist. It then wraps the two
 * included sections, the winner panel and the delivery tracking list, in their own bindings before
 * building this one. The voucher and discount panels share one custom view class but are separate
 * instances found under different ids. Fields are final and fixed at construction.
 */
package id.belvotra.xarisanv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding7.DeliveryTrackingListBinding;
import app.binding7.GarveroWinnerBinding;
import com.ixtefen.ruma.xarisanv2.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;
import id.belvotra.xarisanv2.presentation.ui.GarveroDiscountPanelView;

/**
 * Views of one sequence's detail (xarisanv2_fragment_individual_sequence): toolbar, state view,
 * the sequence's texts and panels, its winner and delivery section and its delivery tracking.
 */
public final class Xarisanv2FragmentIndividualSequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsTextView groupNameText;

  @NonNull
  public final MsTextView btnStatus;

  @NonNull
  public final MsTextView kocokanDateText;

  @NonNull
  public final MsTextView amountText;

  @NonNull
  public final MsTextView txtAmountOriginal;

  @NonNull
  public final GarveroDiscountPanelView voucherPanelView;

  @NonNull
  public final GarveroDiscountPanelView discountPanelView;

  @NonNull
  public final MsTextView lblDeliveryNote;

  /**
   * Binding of an included layout whose root carries the sequencePaymentDetail id. Its inner views
   * are reached through this object.
   */
  @NonNull
  public final GarveroWinnerBinding sequencePaymentDetail;

  /**
   * Likewise, the binding of the included delivery tracking layout, rooted at the
   * deliveryTrackingLayout id.
   */
  @NonNull
  public final DeliveryTrackingListBinding deliveryTrackingLayout;

  @NonNull
  public final MsButton btnBack;

  private Xarisanv2FragmentIndividualSequenceBinding(@NonNull LinearLayout rootView,
      @NonNull MsCompoundToolbar toolbar, @NonNull MsStateView stateView,
      @NonNull MsTextView groupNameText, @NonNull MsTextView btnStatus,
      @NonNull MsTextView kocokanDateText, @NonNull MsTextView amountText,
      @NonNull MsTextView txtAmountOriginal, @NonNull GarveroDiscountPanelView voucherPanelView,
      @NonNull GarveroDiscountPanelView discountPanelView, @NonNull MsTextView lblDeliveryNote,
      @NonNull GarveroWinnerBinding sequencePaymentDetail,
      @NonNull DeliveryTrackingListBinding deliveryTrackingLayout, @NonNull MsButton btnBack) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateView = stateView;
    this.groupNameText = groupNameText;
    this.btnStatus = btnStatus;
    this.kocokanDateText = kocokanDateText;
    this.amountText = amountText;
    this.txtAmountOriginal = txtAmountOriginal;
    this.voucherPanelView = voucherPanelView;
    this.discountPanelView = discountPanelView;
    this.lblDeliveryNote = lblDeliveryNote;
    this.sequencePaymentDetail = sequencePaymentDetail;
    this.deliveryTrackingLayout = deliveryTrackingLayout;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2FragmentIndividualSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached with no parent layout params, so the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Xarisanv2FragmentIndividualSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding happens below, so bind gets the layout
    // root even when attachToParent is true. That case needs a non-null parent, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.xarisanv2_fragment_individual_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Xarisanv2FragmentIndividualSequenceBinding bind(@NonNull View rootView) {
    MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    MsStateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
    MsTextView groupNameText = ViewBindings.findChildViewById(rootView, R.id.groupNameText);
    MsTextView btnStatus = ViewBindings.findChildViewById(rootView, R.id.btnStatus);
    MsTextView kocokanDateText = ViewBindings.findChildViewById(rootView, R.id.kocokanDateText);
    MsTextView amountText = ViewBindings.findChildViewById(rootView, R.id.amountText);
    MsTextView txtAmountOriginal = ViewBindings.findChildViewById(rootView, R.id.txtAmountOriginal);
    // These two lookups use the same type, so the compiler cannot catch swapped ids. Each field
    // gets only the view found under its own id.
    GarveroDiscountPanelView voucherPanelView = ViewBindings.findChildViewById(rootView, R.id.voucherPanelView);
    GarveroDiscountPanelView discountPanelView = ViewBindings.findChildViewById(rootView, R.id.discountPanelView);
    MsTextView lblDeliveryNote = ViewBindings.findChildViewById(rootView, R.id.lblDeliveryNote);
    // The two included layouts are found as plain Views and wrapped in their bindings only after
    // the null check, so a missing include fails like any other missing view.
    View sequencePaymentDetail = ViewBindings.findChildViewById(rootView, R.id.sequencePaymentDetail);
    View deliveryTrackingLayout = ViewBindings.findChildViewById(rootView, R.id.deliveryTrackingLayout);
    MsButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
    // All thirteen lookups are checked in one test. Any missing id fails the bind with a
    // NullPointerException that names the layout but not the view.
    if (toolbar == null || stateView == null || groupNameText == null || btnStatus == null
        || kocokanDateText == null || amountText == null || txtAmountOriginal == null
        || voucherPanelView == null || discountPanelView == null || lblDeliveryNote == null
        || sequencePaymentDetail == null || deliveryTrackingLayout == null || btnBack == null) {
      throw new NullPointerException("Missing required view in xarisanv2_fragment_individual_sequence");
    }
    // The cast assumes the root is a LinearLayout. The children of the two included sections are
    // resolved by the bind calls of their own binding classes, made here.
    return new Xarisanv2FragmentIndividualSequenceBinding((LinearLayout) rootView, toolbar,
        stateView, groupNameText, btnStatus, kocokanDateText, amountText, txtAmountOriginal,
        voucherPanelView, discountPanelView, lblDeliveryNote,
        GarveroWinnerBinding.bind(sequencePaymentDetail),
        DeliveryTrackingListBinding.bind(deliveryTrackingLayout), btnBack);
  }
}
