package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtefen.ruma.xmapanpoint.R;

import app.util4.AppUtils;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * Binds one reward card. imgIconPoint and layImgThumbnail are required but not kept as fields.
 */
public final class RewardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsButton btnRedeemPoint;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final MsTextView txtPoint;

  @NonNull
  public final MsTextView txtTitle;

  public RewardItemBinding(@NonNull CardView rootView, @NonNull MsButton btnRedeemPoint,
      @NonNull ImageView imgShare, @NonNull ImageView imgThumbnail, @NonNull MsTextView txtPoint,
      @NonNull MsTextView txtTitle) {
    this.rootView = rootView;
    this.btnRedeemPoint = btnRedeemPoint;
    this.imgShare = imgShare;
    this.imgThumbnail = imgThumbnail;
    this.txtPoint = txtPoint;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Stops at the first lookup that returns null, in the order below, and names only that id in the
   * NullPointerException.
   */
  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRedeemPoint;
      MsButton btnRedeemPoint = AppUtils.findViewByIdRecursive(id, rootView);
      if (btnRedeemPoint == null) {
        break missingId;
      }

      id = R.id.imgIconPoint;
      ImageView imgIconPoint = AppUtils.findViewByIdRecursive(id, rootView);
      if (imgIconPoint == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = AppUtils.findViewByIdRecursive(id, rootView);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = AppUtils.findViewByIdRecursive(id, rootView);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layImgThumbnail;
      CardView layImgThumbnail = AppUtils.findViewByIdRecursive(id, rootView);
      if (layImgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      MsTextView txtPoint = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MsTextView txtTitle = AppUtils.findViewByIdRecursive(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs after all seven lookups pass. A root that is not a CardView throws
      // ClassCastException.
      return new RewardItemBinding((CardView) rootView, btnRedeemPoint, imgShare, imgThumbnail,
          txtPoint, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
