/*
 * Binds a mission status layout, rooted at a ConstraintLayout, to the prize detail container,
 * expiry date text, status icon and text, and mission title. bind resolves eleven ids under the
 * root in alphabetical order and throws on the first one missing. The background image, four
 * guidelines and total prize text must be present for bind to succeed, but no field holds them.
 * The constructor only stores the views bind found, and getRoot returns the root passed to it.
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

import id.belvotra.ui.MsTextView;

public final class MissionStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat detailPrizeView;

  @NonNull
  public final MsTextView expiredDateTv;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final MsTextView statusTv;

  @NonNull
  public final MsTextView titleMissionTv;

  public MissionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat detailPrizeView, @NonNull MsTextView expiredDateTv,
      @NonNull AppCompatImageView statusIv, @NonNull MsTextView statusTv,
      @NonNull MsTextView titleMissionTv) {
    this.rootView = rootView;
    this.detailPrizeView = detailPrizeView;
    this.expiredDateTv = expiredDateTv;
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
  public static MissionStatusBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the first missing view; for
    // example, a layout lacking only left_guide_line fails with that name after five earlier
    // lookups succeed.
    int id;
    missingId: {
      // background_iv is required but not stored.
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

      // Kept as detailPrizeView, the only container this binding exposes.
      id = R.id.detail_prize_view;
      LinearLayoutCompat detailPrizeView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (detailPrizeView == null) {
        break missingId;
      }

      id = R.id.expired_date_tv;
      MsTextView expiredDateTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredDateTv == null) {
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

      // Like the guidelines, total_prize_tv is checked for presence only.
      id = R.id.total_prize_tv;
      MsTextView totalPrizeTv = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrizeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new MissionStatusBinding((ConstraintLayout) rootView, detailPrizeView, expiredDateTv,
          statusIv, statusTv, titleMissionTv);
    }
    // Reached only on a break; getResourceName gives the failing id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
