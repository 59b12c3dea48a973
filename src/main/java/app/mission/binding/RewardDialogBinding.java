/*
 * Binds a dialog layout rooted in a LinearLayout. bind looks up fifteen child IDs in a fixed
 * order, keeps eight as fields under new names, and requires the other seven only to exist. The
 * first ID not found ends the chain and is reported by resource name in a NullPointerException, so
 * every field of a bound instance is non-null. Several IDs match those in MissionDialogBinding,
 * but the two layouts are checked separately and keep different sets of views.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.stepper.MsaStepper;

public final class RewardDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Filled from buttonMain.
     */
    public final MsButton button;

    /**
     * Filled from contentView, not from containerReward, which is checked but not kept.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Filled from ivClose.
     */
    public final ImageView closeIcon;

    /**
     * Filled from state_view.
     */
    public final MsStateView stateView;

    /**
     * Filled from stepperProgress.
     */
    public final MsaStepper stepper;

    /**
     * Filled from tvGopayReward.
     */
    public final MsTextView gopayRewardText;

    /**
     * Filled from tvMissionDialogLabel.
     */
    public final MsTextView missionLabelText;

    /**
     * Filled from tvPointReward; tvMissionRewardLabel is found just before it but not kept.
     */
    public final MsTextView pointRewardText;

    /**
     * No checks run here, so only instances from bind are guaranteed to hold non-null views.
     */
    public RewardDialogBinding(LinearLayout rootView, MsButton button, ConstraintLayout contentLayout,
            ImageView closeIcon, MsStateView stateView, MsaStepper stepper,
            MsTextView gopayRewardText, MsTextView missionLabelText, MsTextView pointRewardText) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
        this.stateView = stateView;
        this.stepper = stepper;
        this.gopayRewardText = gopayRewardText;
        this.missionLabelText = missionLabelText;
        this.pointRewardText = pointRewardText;
    }

    public static RewardDialogBinding bind(View rootView) {
        int id;
        id = R.id.buttonMain;
        MsButton buttonMain = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonMain != null) {
            id = R.id.containerReward;
            // containerReward and contentView are both ConstraintLayouts, and only contentView
            // becomes contentLayout. Swapping these lookups would change which view the field
            // holds.
            ConstraintLayout containerReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerReward != null) {
                id = R.id.contentView;
                ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentView != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        // ivGopay and ivPoint are only checked for presence; no field exposes
                        // them.
                        id = R.id.ivGopay;
                        ImageView ivGopay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivGopay != null) {
                            id = R.id.ivPoint;
                            ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivPoint != null) {
                                id = R.id.ivStartMission;
                                ImageView ivStartMission = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivStartMission != null) {
                                    id = R.id.leftGuideline;
                                    // Both guidelines must exist for bind to succeed, though the
                                    // binding keeps neither.
                                    Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (leftGuideline != null) {
                                        id = R.id.rightGuideline;
                                        Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (rightGuideline != null) {
                                            // This layout uses the ID state_view, not stateView or
                                            // stateAssignMission as other bindings here do.
                                            id = R.id.state_view;
                                            MsStateView stateView = (MsStateView) ViewBindings.findChildViewById(rootView, id);
                                            if (stateView != null) {
                                                id = R.id.stepperProgress;
                                                MsaStepper stepperProgress = (MsaStepper) ViewBindings.findChildViewById(rootView, id);
                                                if (stepperProgress != null) {
                                                    id = R.id.tvGopayReward;
                                                    MsTextView tvGopayReward = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvGopayReward != null) {
                                                        id = R.id.tvMissionDialogLabel;
                                                        MsTextView tvMissionDialogLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMissionDialogLabel != null) {
                                                            id = R.id.tvMissionRewardLabel;
                                                            MsTextView tvMissionRewardLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMissionRewardLabel != null) {
                                                                id = R.id.tvPointReward;
                                                                MsTextView tvPointReward = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvPointReward != null) {
                                                                    // Argument order must match the constructor. The
                                                                    // three MsTextView arguments share a type, so a swap
                                                                    // would compile yet bind the wrong text views.
                                                                    return new RewardDialogBinding((LinearLayout) rootView, buttonMain, contentView, ivClose, stateView, stepperProgress, tvGopayReward, tvMissionDialogLabel, tvPointReward);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view that failed. For example, with buttonMain found but no
        // containerReward, contentView and the later IDs are never looked up and the message names
        // containerReward.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
