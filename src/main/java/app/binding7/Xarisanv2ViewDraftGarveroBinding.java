/*
 * Binds the draft garvero card layout, whose root is a CardView, to typed references for its
 * delete and share controls, group name, status, quota, action button and next-payment text. bind
 * looks up each ID in order, including two barriers, a quota label and two dividers that are
 * checked but not stored. It stops at the first missing ID with a NullPointerException naming it.
 * The seven stored views reach the constructor under field names that differ from their IDs and
 * never change afterwards.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.xarisanv2.presentation.ui.GarveroStatusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an garvero group card with a CardView root. Of the twelve required views, eight are
 * exposed under names that differ from their IDs.
 */
public final class Xarisanv2ViewDraftGarveroBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * From R.id.btnDelete, and typed as an ImageView rather than a button widget.
   */
  @NonNull
  public final ImageView deleteButton;

  /**
   * From R.id.btnShare; it is an MsTextView, not an MsButton.
   */
  @NonNull
  public final MsTextView shareButton;

  @NonNull
  public final MsTextView groupNameTv;

  /**
   * From R.id.status, typed as GarveroStatusTextView.
   */
  @NonNull
  public final GarveroStatusTextView statusView;

  /**
   * From R.id.tvKuota; the label R.id.tvKuotaLabel is checked but not kept.
   */
  @NonNull
  public final MsTextView quotaTv;

  /**
   * Comes from R.id.txtBtnMelleNex.
   */
  @NonNull
  public final MsButton draftButton;

  @NonNull
  public final MsTextView nextPaymentTv;

  /**
   * Stores its arguments with no checks; only bind verifies that the views exist in the layout.
   */
  public Xarisanv2ViewDraftGarveroBinding(@NonNull CardView rootView, @NonNull ImageView deleteButton,
      @NonNull MsTextView shareButton, @NonNull MsTextView groupNameTv,
      @NonNull GarveroStatusTextView statusView, @NonNull MsTextView quotaTv,
      @NonNull MsButton draftButton, @NonNull MsTextView nextPaymentTv) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.groupNameTv = groupNameTv;
    this.statusView = statusView;
    this.quotaTv = quotaTv;
    this.draftButton = draftButton;
    this.nextPaymentTv = nextPaymentTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Xarisanv2ViewDraftGarveroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MsTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.groupName;
      MsTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The barriers and dividers in this list carry no field, yet removing any of them from the
      // layout makes bind throw.
      id = R.id.groupNameEndBarrier;
      Barrier groupNameEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (groupNameEndBarrier == null) {
        break missingId;
      }

      id = R.id.status;
      GarveroStatusTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topSectionBarrier;
      Barrier topSectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topSectionBarrier == null) {
        break missingId;
      }

      id = R.id.tvKuota;
      MsTextView tvKuota = ViewBindings.findChildViewById(rootView, id);
      if (tvKuota == null) {
        break missingId;
      }

      id = R.id.tvKuotaLabel;
      MsTextView tvKuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKuotaLabel == null) {
        break missingId;
      }

      id = R.id.txtBtnMelleNex;
      MsButton txtBtnMelleNex = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnMelleNex == null) {
        break missingId;
      }

      id = R.id.txtNextPayment;
      MsTextView txtNextPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtNextPayment == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new Xarisanv2ViewDraftGarveroBinding((CardView) rootView, btnDelete, btnShare, groupName,
          status, tvKuota, txtBtnMelleNex, txtNextPayment);
    }
    // id still holds the ID that failed, so if only viewDividerBottom is missing, its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
