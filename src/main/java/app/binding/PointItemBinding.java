/*
 * Ties a card-shaped list item to typed references for its two buttons and five text views. The
 * caller inflates the item itself and passes the view to bind. bind searches for each required
 * child by id in a fixed order, then either builds a binding from the children it keeps or throws
 * on the first id it cannot find. Every field is final, so a binding always reflects the view tree
 * as it stood when bind ran.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class PointItemBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as a CardView; getRoot returns this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsButton btnItemPointStatus;

  @NonNull
  public final MsButton btnSeeDetail;

  @NonNull
  public final MsTextView tvItemChangePoint;

  @NonNull
  public final MsTextView tvItemChangePointDate;

  @NonNull
  public final MsTextView tvItemPointEst;

  @NonNull
  public final MsTextView tvItemPointInvoice;

  @NonNull
  public final MsTextView tvItemPointName;

  /**
   * Only stores the references and checks nothing, so a caller that uses it directly must pass
   * views from the same item layout.
   */
  public PointItemBinding(@NonNull CardView rootView, @NonNull MsButton btnItemPointStatus,
      @NonNull MsButton btnSeeDetail, @NonNull MsTextView tvItemChangePoint,
      @NonNull MsTextView tvItemChangePointDate, @NonNull MsTextView tvItemPointEst,
      @NonNull MsTextView tvItemPointInvoice, @NonNull MsTextView tvItemPointName) {
    this.rootView = rootView;
    this.btnItemPointStatus = btnItemPointStatus;
    this.btnSeeDetail = btnSeeDetail;
    this.tvItemChangePoint = tvItemChangePoint;
    this.tvItemChangePointDate = tvItemChangePointDate;
    this.tvItemPointEst = tvItemPointEst;
    this.tvItemPointInvoice = tvItemPointInvoice;
    this.tvItemPointName = tvItemPointName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a view that is already inflated; bind never inflates or attaches anything itself.
   */
  @NonNull
  public static PointItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed search breaks out of this block, skips the constructor and falls through to the
    // throw below, with id still set to the view just searched. Because searches run in this
    // order, a layout missing both clBody and tvItemPointName throws naming clBody.
    missingId: {
      id = R.id.btnItemPointStatus;
      MsButton btnItemPointStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnItemPointStatus == null) {
        break missingId;
      }

      id = R.id.btnSeeDetail;
      MsButton btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      // clBody and clHeader must be present but are not kept, so removing either from the layout
      // makes bind throw even though no field uses it.
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.tvItemChangePoint;
      MsTextView tvItemChangePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChangePoint == null) {
        break missingId;
      }

      id = R.id.tvItemChangePointDate;
      MsTextView tvItemChangePointDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChangePointDate == null) {
        break missingId;
      }

      id = R.id.tvItemChangePointDateLabel;
      MsTextView tvItemChangePointDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChangePointDateLabel == null) {
        break missingId;
      }

      id = R.id.tvItemChangePointLabel;
      MsTextView tvItemChangePointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChangePointLabel == null) {
        break missingId;
      }

      id = R.id.tvItemPointEst;
      MsTextView tvItemPointEst = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointEst == null) {
        break missingId;
      }

      id = R.id.tvItemPointInvoice;
      MsTextView tvItemPointInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointInvoice == null) {
        break missingId;
      }

      id = R.id.tvItemPointName;
      MsTextView tvItemPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPointName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view message.
      return new PointItemBinding((CardView) rootView, btnItemPointStatus, btnSeeDetail,
          tvItemChangePoint, tvItemChangePointDate, tvItemPointEst, tvItemPointInvoice,
          tvItemPointName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
