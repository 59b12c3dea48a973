/*
 * View binding for a mission dialog whose root is a CardView. bind() looks up required children by
 * ID one after another and stops at the first missing one, throwing with its name; only when every
 * lookup succeeds does it build the binding. containerReward, imgRemark, separator and the two
 * label views are checked for presence but not stored in fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import id.belvotra.mission_api.R;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class MissionDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MsButton btnMissionDialog;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivTaskIllustration;

  @NonNull
  public final LinearLayout rewardsViewGroup;

  @NonNull
  public final MsTextView tvMissionName;

  @NonNull
  public final MsTextView tvRemark;

  /**
   * Stores views already resolved by bind(); it does no lookup or null check of its own.
   */
  public MissionDialogBinding(@NonNull CardView rootView, @NonNull MsButton btnMissionDialog,
      @NonNull ImageView closeIcon, @NonNull ImageView ivTaskIllustration,
      @NonNull LinearLayout rewardsViewGroup, @NonNull MsTextView tvMissionName,
      @NonNull MsTextView tvRemark) {
    this.rootView = rootView;
    this.btnMissionDialog = btnMissionDialog;
    this.closeIcon = closeIcon;
    this.ivTaskIllustration = ivTaskIllustration;
    this.rewardsViewGroup = rewardsViewGroup;
    this.tvMissionName = tvMissionName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any break jumps out of this labeled block past the return to the error path at the end, so
    // later lookups are skipped.
    missingId: {
      id = R.id.btnMissionDialog;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // the cast expects an MsButton under this ID.
      MsButton btnMissionDialog = (MsButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMissionDialog == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.containerReward;
      ConstraintLayout containerReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerReward == null) {
        break missingId;
      }

      id = R.id.imgRemark;
      ImageView imgRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemark == null) {
        break missingId;
      }

      id = R.id.ivTaskIllustration;
      ImageView ivTaskIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIllustration == null) {
        break missingId;
      }

      id = R.id.rewardsViewGroup;
      LinearLayout rewardsViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardsViewGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView fails here with
      // ClassCastException.
      CardView rootView2 = (CardView) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvMissionName;
      MsTextView tvMissionName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      id = R.id.tvMissionNameLabel;
      MsTextView tvMissionNameLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionNameLabel == null) {
        break missingId;
      }

      id = R.id.tvMissionRewardLabel;
      MsTextView tvMissionRewardLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissionRewardLabel == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      MsTextView tvRemark = (MsTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new MissionDialogBinding(rootView2, btnMissionDialog, closeIcon,
          ivTaskIllustration, rewardsViewGroup, tvMissionName, tvRemark);
    }
    // getResourceName turns the numeric ID into a readable name in package:id/entry form, so a
    // missing tvRemark is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
