/*
 * Binds a mission prize layout, rooted at a ConstraintLayout, to eleven child views covering the
 * title, status icon and text, expiry date, first and second prize icons and texts, the second
 * prize container, another-prize text and a detail button. bind checks eighteen ids under the root
 * in alphabetical order and gives up at the first one missing, throwing with that id's resource
 * name. Seven of those lookups, the background image, the first prize container, the total prize
 * text and four guidelines, are required but not stored.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class MissionPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsTextView anotherPrizeTv;

  @NonNull
  public final MsTextView expiredDateTv;

  @NonNull
  public final AppCompatImageView firstPrizeIv;

  @NonNull
  public final MsTextView firstPrizeTv;

  @NonNull
  public final MsButton lookDetailBtn;

  @NonNull
  public final LinearLayoutCompat secondPriceView;

  @NonNull
  public final AppCompatImageView secondPrizeIv;

  @NonNull
  public final MsTextView secondPrizeTv;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final MsTextView statusTv;

  @NonNull
  public final MsTextView titleMissionTv;

  /**
   * Only stores its arguments; bind is the path that checks each view exists and has the expected
   * type before calling it.
   */
  public MissionPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsTextView anotherPrizeTv, @NonNull MsTextView expiredDateTv,
      @NonNull AppCompatImageView firstPrizeIv, @NonNull MsTextView firstPrizeTv,
      @NonNull MsButton lookDetailBtn, @NonNull LinearLayoutCompat secondPriceView,
      @NonNull AppCompatImageView secondPrizeIv, @NonNull MsTextView secondPrizeTv,
      @NonNull AppCompatImageView statusIv, @NonNull MsTextView statusTv,
      @NonNull MsTextView titleMissionTv) {
    this.rootView = rootView;
    this.anotherPrizeTv = anotherPrizeTv;
    this.expiredDateTv = expiredDateTv;
    this.firstPrizeIv = firstPrizeIv;
    this.firstPrizeTv = firstPrizeTv;
    this.lookDetailBtn = lookDetailBtn;
    this.secondPriceView = secondPriceView;
    this.secondPrizeIv = secondPrizeIv;
    this.secondPrizeTv = secondPrizeTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.titleMissionTv = titleMissionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionPrizeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; if another_prize_tv and background_iv are found but
    // bottom_guide_line is not, id is left at R.id.bottom_guide_line and the message names that
    // view.
    int id;
    missingId: {
      id = R.id.another_prize_tv;
      MsTextView anotherPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (anotherPrizeTv == null) {
        break missingId;
      }

      // Required for bind to succeed, but not kept as a field.
      id = R.id.background_iv;
      AppCompatImageView backgroundIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.expired_date_tv;
      MsTextView expiredDateTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTv == null) {
        break missingId;
      }

      // first_price_view must exist but is not stored, while second_price_view further down is
      // kept as secondPriceView.
      id = R.id.first_price_view;
      LinearLayoutCompat firstPriceView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (firstPriceView == null) {
        break missingId;
      }

      id = R.id.first_prize_iv;
      AppCompatImageView firstPrizeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstPrizeIv == null) {
        break missingId;
      }

      id = R.id.first_prize_tv;
      MsTextView firstPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstPrizeTv == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // The cast to MsButton throws ClassCastException, not the missing-view exception, if the
      // view with this id has another class.
      id = R.id.look_detail_btn;
      MsButton lookDetailBtn = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (lookDetailBtn == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.second_price_view;
      LinearLayoutCompat secondPriceView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (secondPriceView == null) {
        break missingId;
      }

      id = R.id.second_prize_iv;
      AppCompatImageView secondPrizeIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondPrizeIv == null) {
        break missingId;
      }

      id = R.id.second_prize_tv;
      MsTextView secondPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondPrizeTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      AppCompatImageView statusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      MsTextView statusTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_mission_tv;
      MsTextView titleMissionTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMissionTv == null) {
        break missingId;
      }

      id = R.id.top_guide_line;
      Guideline topGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideLine == null) {
        break missingId;
      }

      // Being last in the order, total_prize_tv is only checked once all seventeen earlier lookups
      // have passed.
      id = R.id.total_prize_tv;
      MsTextView totalPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrizeTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order rather than the
      // lookup order.
      return new MissionPrizeBinding((ConstraintLayout) rootView, anotherPrizeTv, expiredDateTv,
          firstPrizeIv, firstPrizeTv, lookDetailBtn, secondPriceView, secondPrizeIv, secondPrizeTv,
          statusIv, statusTv, titleMissionTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
