/*
 * Binds a mission countdown layout, rooted at a ConstraintLayout, to the three children callers
 * work with: the countdown timer, the prize detail container and the mission title. bind walks
 * nine ids under the root in alphabetical order and throws on the first it cannot find, naming
 * that id. Only after all nine are found is the binding built. The four guidelines and two of the
 * text views are looked up as requirements but are not kept as fields.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xmission.R;

import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.TimeCounterView;

public final class MissionCountdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TimeCounterView countdownTimerView;

  @NonNull
  public final LinearLayoutCompat detailPrizeView;

  @NonNull
  public final MsTextView titleMissionTv;

  public MissionCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimeCounterView countdownTimerView, @NonNull LinearLayoutCompat detailPrizeView,
      @NonNull MsTextView titleMissionTv) {
    this.rootView = rootView;
    this.countdownTimerView = countdownTimerView;
    this.detailPrizeView = detailPrizeView;
    this.titleMissionTv = titleMissionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionCountdownBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the exception after the block names whichever view was
    // missing first in the order bottom_guide_line through total_prize_tv.
    int id;
    missingId: {
      // Each guideline is required: if any of the four is absent, the whole bind fails even though
      // no field refers to it.
      id = R.id.bottom_guide_line;
      Guideline bottomGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.countdown_timer_view;
      TimeCounterView countdownTimerView = (TimeCounterView) ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerView == null) {
        break missingId;
      }

      id = R.id.detail_prize_view;
      LinearLayoutCompat detailPrizeView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (detailPrizeView == null) {
        break missingId;
      }

      // expired_time_tv must exist for bind to succeed, yet this binding offers no field for it.
      id = R.id.expired_time_tv;
      MsTextView expiredTimeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredTimeTv == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Guideline leftGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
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

      id = R.id.total_prize_tv;
      MsTextView totalPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrizeTv == null) {
        break missingId;
      }

      // Only three of the nine children found reach the constructor; the root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new MissionCountdownBinding((ConstraintLayout) rootView, countdownTimerView,
          detailPrizeView, titleMissionTv);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
