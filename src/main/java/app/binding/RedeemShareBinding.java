/*
 * Binds the layout xmapanpoint_fragment_reward_status_detail to typed references for its two share
 * buttons, reward image, reward name and toolbar. inflate builds the view from that layout and
 * hands it to bind. bind checks that seventeen named children exist, in a fixed order, and keeps
 * five of them as fields alongside the root. A layout lacking any of the seventeen makes bind
 * throw with the first missing id's resource name, so removing a guideline or a label from the
 * layout also breaks this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtefen.ruma.xmapanpoint.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class RedeemShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShareOther;

  @NonNull
  public final ImageView btnShareWa;

  @NonNull
  public final AppCompatImageView rewardImg;

  @NonNull
  public final MsTextView rewardNameTv;

  @NonNull
  public final MsCompoundToolbar toolbar;

  public RedeemShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnShareOther,
      @NonNull ImageView btnShareWa, @NonNull AppCompatImageView rewardImg,
      @NonNull MsTextView rewardNameTv, @NonNull MsCompoundToolbar toolbar) {
    this.rootView = rootView;
    this.btnShareOther = btnShareOther;
    this.btnShareWa = btnShareWa;
    this.rewardImg = rewardImg;
    this.rewardNameTv = rewardNameTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater so it can build layout params, but attachToRoot is false
   * and any attaching is left to this method. When attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static RedeemShareBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xmapanpoint_fragment_reward_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RedeemShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Each failure exits with id still holding its last assigned value. The toolbar is searched
    // for last, so a layout missing only the toolbar passes all sixteen earlier checks before bind
    // throws.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_share_other;
      ImageView btnShareOther = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOther == null) {
        break missingId;
      }

      id = R.id.btn_share_wa;
      ImageView btnShareWa = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWa == null) {
        break missingId;
      }

      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.center_separator;
      View centerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeparator == null) {
        break missingId;
      }

      id = R.id.check_redeem_status_tv;
      MsTextView checkRedeemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (checkRedeemStatusTv == null) {
        break missingId;
      }

      // The Lottie view, the guidelines, the separator and the label texts are checked but not
      // exposed, and nothing here starts or configures the animation.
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

      id = R.id.text_other;
      MsTextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      MsTextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.title_share_tv;
      MsTextView titleShareTv = ViewBindings.findChildViewById(rootView, id);
      if (titleShareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MsTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root, the two share images, the reward image, the name text and the toolbar reach
      // the constructor; the other twelve references are dropped when bind returns.
      return new RedeemShareBinding((ConstraintLayout) rootView, btnShareOther, btnShareWa, rewardImg,
          rewardNameTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
