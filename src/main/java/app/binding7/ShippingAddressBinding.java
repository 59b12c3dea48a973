/*
 * Binds a shipping-address card whose root is a CardView. The bind method checks that twenty child
 * views exist, such as address, cost and estimation texts, guidelines, barriers, a group and
 * separators. It keeps none of them: the binding holds only the root. Callers that need a child
 * must find it themselves from getRoot. The lookups serve only as a check that the inflated layout
 * has the expected shape.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes only rootView; no child references are stored, even though bind requires twenty
 * children.
 */
public final class ShippingAddressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  public ShippingAddressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in alphabetical ID order, and the first missing one ends the search. For example,
   * with addressTv present but amountShippingCostTv absent, the exception names
   * amountShippingCostTv and no later IDs are checked.
   */
  @NonNull
  public static ShippingAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTv;
      MsTextView addressTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.amountShippingCostTv;
      MsTextView amountShippingCostTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountShippingCostTv == null) {
        break missingId;
      }

      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      // The root cast happens after only three lookups. A root that is not a CardView therefore
      // raises ClassCastException here, before the remaining seventeen IDs are checked.
      CardView root = (CardView) rootView;

      id = R.id.changeProductBtn;
      MsButton changeProductBtn = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (changeProductBtn == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      ImageView editAddressButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.freeTv;
      MsTextView freeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      // Group and Barrier are ConstraintLayout helper objects, but they carry view IDs, so they
      // are found and required like any other child.
      id = R.id.groupEta;
      Group groupEta = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEta == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.middleSeparator;
      View middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      id = R.id.overlayOrderProblemView;
      View overlayOrderProblemView = ViewBindings.findChildViewById(rootView, id);
      if (overlayOrderProblemView == null) {
        break missingId;
      }

      id = R.id.productBottomBarrier;
      Barrier productBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (productBottomBarrier == null) {
        break missingId;
      }

      id = R.id.productTopBarrier;
      Barrier productTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (productTopBarrier == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.separatorEta;
      View separatorEta = ViewBindings.findChildViewById(rootView, id);
      if (separatorEta == null) {
        break missingId;
      }

      id = R.id.shippingCostTv;
      MsTextView shippingCostTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      id = R.id.txtEstimation;
      MsTextView txtEstimation = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimation == null) {
        break missingId;
      }

      id = R.id.txtEstimationLabel;
      MsTextView txtEstimationLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEstimationLabel == null) {
        break missingId;
      }

      id = R.id.typeAddressTv;
      MsTextView typeAddressTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeAddressTv == null) {
        break missingId;
      }

      // The cast root from earlier is passed in; all twenty child references found above are
      // dropped when this method returns.
      return new ShippingAddressBinding(root);
    }
    // The ID holds whichever lookup set it last before the break, so the message names the missing
    // view and not the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
