/*
 * Binds the layout xmapanpoint_fragment_reward_status_detail_after_reedem to references for two
 * buttons, the reward image and the reward name. inflate creates the view and hands it to bind.
 * bind checks eleven children in a fixed order and throws with the resource name of the first one
 * absent. Four of the eleven become fields alongside the root; the other seven must exist but are
 * discarded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xmapanpoint.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class RedeemStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btnCheckRedeemStatus;

  @NonNull
  public final MsButton btnShare;

  @NonNull
  public final AppCompatImageView rewardImg;

  @NonNull
  public final MsTextView rewardNameTv;

  public RedeemStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton btnCheckRedeemStatus, @NonNull MsButton btnShare,
      @NonNull AppCompatImageView rewardImg, @NonNull MsTextView rewardNameTv) {
    this.rootView = rootView;
    this.btnCheckRedeemStatus = btnCheckRedeemStatus;
    this.btnShare = btnShare;
    this.rewardImg = rewardImg;
    this.rewardNameTv = rewardNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params during inflation, but the view is attached only by the
   * addView call below, and only when attachToParent is true. In that case a null parent fails.
   */
  @NonNull
  public static RedeemStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xmapanpoint_fragment_reward_status_detail_after_reedem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemStatusBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed search leaves id set to the id just searched and jumps past the return. For
    // example, a layout that has btn_check_redeem_status but lacks btn_share throws naming
    // btn_share and checks nothing after it.
    missingId: {
      id = R.id.btn_check_redeem_status;
      MsButton btnCheckRedeemStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckRedeemStatus == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MsButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.check_redeem_status_tv;
      MsTextView checkRedeemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (checkRedeemStatusTv == null) {
        break missingId;
      }

      // The confetti view only has to exist; no reference to it outlives bind.
      id = R.id.confetti_lottie_view;
      LottieAnimationView confettiLottieView = ViewBindings.findChildViewById(rootView, id);
      if (confettiLottieView == null) {
        break missingId;
      }

      id = R.id.end_guide_line;
      Guideline endGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuideLine == null) {
        break missingId;
      }

      id = R.id.reward_img;
      AppCompatImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.reward_img_container;
      CardView rewardImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardImgContainer == null) {
        break missingId;
      }

      id = R.id.reward_name_tv;
      MsTextView rewardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameTv == null) {
        break missingId;
      }

      id = R.id.start_guide_line;
      Guideline startGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuideLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MsTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast, so a root other than a ConstraintLayout throws ClassCastException even
      // after all eleven children were found.
      return new RedeemStatusBinding((ConstraintLayout) rootView, btnCheckRedeemStatus, btnShare,
          rewardImg, rewardNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
