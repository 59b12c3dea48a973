/*
 * Binds a card-shaped reward list item to its redeem button, its share and thumbnail images, and
 * its point and title texts. The caller inflates the item and passes it to bind. bind checks seven
 * children in a fixed order, keeps five of them and throws naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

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

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break leaves id at the search that failed. If imgIconPoint and txtTitle were both absent,
    // the message would name imgIconPoint, since it is searched for first.
    missingId: {
      id = R.id.btnRedeemPoint;
      MsButton btnRedeemPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemPoint == null) {
        break missingId;
      }

      // imgIconPoint and layImgThumbnail must exist but are discarded after the check.
      id = R.id.imgIconPoint;
      ImageView imgIconPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgIconPoint == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layImgThumbnail;
      CardView layImgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layImgThumbnail == null) {
        break missingId;
      }

      id = R.id.txtPoint;
      MsTextView txtPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MsTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type throws ClassCastException after
      // every child check has passed.
      return new RewardItemBinding((CardView) rootView, btnRedeemPoint, imgShare, imgThumbnail,
          txtPoint, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
