/*
 * Binds the reward detail layout, which has a LinearLayout root, to references for its action
 * button, scroll container, state view, toolbar, reward image and text fields. It also holds a
 * nested binding for an included page. inflate creates the view from
 * xmapanpoint_fragment_reward_detail and hands it to bind. bind checks twenty-four ids in a fixed
 * order and passes the included view to PageNotExistBinding.bind as soon as it is found. On the
 * first missing id it throws with that id's resource name. It keeps eleven view references and the
 * nested binding; the guidelines, barrier, headings and other helpers must exist but are dropped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmapanpoint.R;
import com.google.android.material.appbar.AppBarLayout;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.appbar.MsCompoundToolbar;

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MsButton callToActionBtn;

  /**
   * A nested binding built inside bind from the child with id included_layout_page_not_exist,
   * rather than a direct reference to that view.
   */
  @NonNull
  public final PageNotExistBinding includedLayoutPageNotExist;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AppCompatImageView rewardImg;

  @NonNull
  public final MsStateView stateView;

  @NonNull
  public final MsCompoundToolbar toolbar;

  @NonNull
  public final MsTextView tvPointBalance;

  @NonNull
  public final MsTextView tvPointsPrice;

  @NonNull
  public final MsTextView tvRewardSectionNotice;

  @NonNull
  public final MsTextView tvRewardSectionRewardDescription;

  @NonNull
  public final MsTextView tvRewardSectionRewardTitle;

  @NonNull
  public final MsTextView tvTncContent;

  public RewardDetailBinding(@NonNull LinearLayout rootView, @NonNull MsButton callToActionBtn,
      @NonNull PageNotExistBinding includedLayoutPageNotExist, @NonNull NestedScrollView nsvContent,
      @NonNull AppCompatImageView rewardImg, @NonNull MsStateView stateView,
      @NonNull MsCompoundToolbar toolbar, @NonNull MsTextView tvPointBalance,
      @NonNull MsTextView tvPointsPrice, @NonNull MsTextView tvRewardSectionNotice,
      @NonNull MsTextView tvRewardSectionRewardDescription,
      @NonNull MsTextView tvRewardSectionRewardTitle, @NonNull MsTextView tvTncContent) {
    this.rootView = rootView;
    this.callToActionBtn = callToActionBtn;
    this.includedLayoutPageNotExist = includedLayoutPageNotExist;
    this.nsvContent = nsvContent;
    this.rewardImg = rewardImg;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvPointBalance = tvPointBalance;
    this.tvPointsPrice = tvPointsPrice;
    this.tvRewardSectionNotice = tvRewardSectionNotice;
    this.tvRewardSectionRewardDescription = tvRewardSectionRewardDescription;
    this.tvRewardSectionRewardTitle = tvRewardSectionRewardTitle;
    this.tvTncContent = tvTncContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is used for layout params during inflation even when the view is not attached.
   * addView is called only when attachToParent is true, so a null parent works only when that flag
   * is false.
   */
  @NonNull
  public static RewardDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xmapanpoint_fragment_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break leaves id on the view that failed, for the message after the block. For example, if
    // tv_tnc_content is absent, the twenty-two checks before it have passed and the message names
    // tv_tnc_content.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier_reward_section;
      Barrier barrierRewardSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierRewardSection == null) {
        break missingId;
      }

      id = R.id.call_to_action_btn;
      MsButton callToActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (callToActionBtn == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.included_layout_page_not_exist;
      View includedLayoutPageNotExist = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutPageNotExist == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the remaining searches. If this
      // call throws, its exception leaves bind directly in place of the missing-view message, and
      // the later ids are never checked.
      PageNotExistBinding bindPageNotExist = PageNotExistBinding.bind(includedLayoutPageNotExist);

      id = R.id.iv_points_price;
      ImageView ivPointsPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsPrice == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // placeholder_method is typed as a plain View and must exist, but it is neither kept nor
      // passed anywhere.
      id = R.id.placeholder_method;
      View placeholderMethod = ViewBindings.findChildViewById(rootView, id);
      if (placeholderMethod == null) {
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

      id = R.id.state_view;
      MsStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MsCompoundToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The method heading, the method content and the terms heading are checked here but not
      // stored, so code that needs them has to search for them itself.
      id = R.id.tv_method_section_content;
      MsTextView tvMethodSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSectionContent == null) {
        break missingId;
      }

      id = R.id.tv_method_section_heading;
      MsTextView tvMethodSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodSectionHeading == null) {
        break missingId;
      }

      id = R.id.tv_point_balance;
      MsTextView tvPointBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBalance == null) {
        break missingId;
      }

      id = R.id.tv_points_price;
      MsTextView tvPointsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsPrice == null) {
        break missingId;
      }

      id = R.id.tv_reward_section_heading;
      MsTextView tvRewardSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSectionHeading == null) {
        break missingId;
      }

      id = R.id.tv_reward_section_notice;
      MsTextView tvRewardSectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSectionNotice == null) {
        break missingId;
      }

      id = R.id.tv_reward_section_reward_description;
      MsTextView tvRewardSectionRewardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSectionRewardDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward_section_reward_title;
      MsTextView tvRewardSectionRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardSectionRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_tnc_content;
      MsTextView tvTncContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTncContent == null) {
        break missingId;
      }

      id = R.id.tv_tnc_section_heading;
      MsTextView tvTncSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTncSectionHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-four checks pass; any other root
      // type throws ClassCastException rather than the missing-view message.
      return new RewardDetailBinding((LinearLayout) rootView, callToActionBtn, bindPageNotExist,
          nsvContent, rewardImg, stateView, toolbar, tvPointBalance, tvPointsPrice,
          tvRewardSectionNotice, tvRewardSectionRewardDescription, tvRewardSectionRewardTitle,
          tvTncContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
