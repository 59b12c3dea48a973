/*
 * bind resolves the banner's eight children in a fixed order and either returns a binding whose
 * fields are all non-null or throws, naming the first absent child. HomeContentBinding calls it on
 * the view it finds under view_mission_banner, so a failure here surfaces while the home content
 * row is being bound.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.belvotra.social.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.TimeCounterView;

/**
 * Binds the mission banner of the home content row: title, subtitle, countdown, progress and the
 * two buttons. The root must be a ConstraintLayout.
 */
public final class HomeMissionBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MsButton btMissionAction;

  @NonNull
  public final MsButton btStaticNext;

  @NonNull
  public final ImageView ivMissionComplete;

  @NonNull
  public final ImageView ivTaskComplete;

  /**
   * Kept as a plain View, so any view type may carry this id and no cast can fail for it.
   */
  @NonNull
  public final View layoutMissionProgress;

  /**
   * This is a custom countdown widget; the cast in bind fails if the id sits on another view type.
   */
  @NonNull
  public final TimeCounterView timeCounter;

  @NonNull
  public final MsTextView tvMissionSubtitle;

  @NonNull
  public final MsTextView tvMissionTitle;

  /**
   * The constructor is public and takes nine non-null parameters in field order; only bind checks
   * that the views are actually present.
   */
  public HomeMissionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsButton btMissionAction, @NonNull MsButton btStaticNext,
      @NonNull ImageView ivMissionComplete, @NonNull ImageView ivTaskComplete,
      @NonNull View layoutMissionProgress, @NonNull TimeCounterView timeCounter,
      @NonNull MsTextView tvMissionSubtitle, @NonNull MsTextView tvMissionTitle) {
    this.rootView = rootView;
    this.btMissionAction = btMissionAction;
    this.btStaticNext = btStaticNext;
    this.ivMissionComplete = ivMissionComplete;
    this.ivTaskComplete = ivTaskComplete;
    this.layoutMissionProgress = layoutMissionProgress;
    this.timeCounter = timeCounter;
    this.tvMissionSubtitle = tvMissionSubtitle;
    this.tvMissionTitle = tvMissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMissionBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the shared throw with id left on the
    // missing view. For example, if both buttons are present but iv_mission_complete is absent,
    // the message names iv_mission_complete.
    missingId: {
      id = R.id.bt_mission_action;
      MsButton btMissionAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btMissionAction == null) {
        break missingId;
      }

      id = R.id.bt_static_next;
      MsButton btStaticNext = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btStaticNext == null) {
        break missingId;
      }

      id = R.id.iv_mission_complete;
      ImageView ivMissionComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMissionComplete == null) {
        break missingId;
      }

      id = R.id.iv_task_complete;
      ImageView ivTaskComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskComplete == null) {
        break missingId;
      }

      id = R.id.layout_mission_progress;
      // Unlike the other lookups, this one has no cast, because the field accepts any View.
      View layoutMissionProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMissionProgress == null) {
        break missingId;
      }

      id = R.id.time_counter;
      TimeCounterView timeCounter = (TimeCounterView) ViewBindings.findChildViewById(rootView, id);
      if (timeCounter == null) {
        break missingId;
      }

      id = R.id.tv_mission_subtitle;
      MsTextView tvMissionSubtitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mission_title;
      MsTextView tvMissionTitle = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight children are found, so a missing
      // child is reported before a wrong root type.
      return new HomeMissionBannerBinding((ConstraintLayout) rootView, btMissionAction,
          btStaticNext, ivMissionComplete, ivTaskComplete, layoutMissionProgress, timeCounter,
          tvMissionSubtitle, tvMissionTitle);
    }
    // Reached only by a break, so id always holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
