package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import app.util4.AppUtils;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsStateView;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.stepper.MsaStepper;

/**
 * Binding for a layout with a LinearLayout root. Field names differ from view IDs: contentLayout
 * is contentView, closeIcon is ivClose, stepper is stepperProgress, missionLabelText is
 * tvMissionDialogLabel, gopayRewardText is tvGopayReward, pointRewardText is tvPointReward.
 */
public final class RewardDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MsButton button;

    public final ConstraintLayout contentLayout;

    public final ImageView closeIcon;

    public final MsStateView stateView;

    public final MsaStepper stepper;

    public final MsTextView gopayRewardText;

    public final MsTextView missionLabelText;

    public final MsTextView pointRewardText;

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

    /**
     * Fifteen IDs are checked in order, stopping at the first null. containerReward, ivGopay,
     * ivPoint, ivStartMission, both guidelines and tvMissionRewardLabel must exist but get no
     * field. Removing any of them from the layout makes bind throw.
     */
    public static RewardDialogBinding bind(View rootView) {
        int id;
        id = R.id.buttonMain;
        MsButton buttonMain = (MsButton) AppUtils.findViewByIdRecursive(id, rootView);
        if (buttonMain != null) {
            // containerReward is a separate view from contentView; only contentView is bound to
            // contentLayout.
            id = R.id.containerReward;
            ConstraintLayout containerReward = (ConstraintLayout) AppUtils.findViewByIdRecursive(id, rootView);
            if (containerReward != null) {
                id = R.id.contentView;
                ConstraintLayout contentView = (ConstraintLayout) AppUtils.findViewByIdRecursive(id, rootView);
                if (contentView != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
                    if (ivClose != null) {
                        id = R.id.ivGopay;
                        ImageView ivGopay = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
                        if (ivGopay != null) {
                            id = R.id.ivPoint;
                            ImageView ivPoint = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
                            if (ivPoint != null) {
                                id = R.id.ivStartMission;
                                ImageView ivStartMission = (ImageView) AppUtils.findViewByIdRecursive(id, rootView);
                                if (ivStartMission != null) {
                                    id = R.id.leftGuideline;
                                    Guideline leftGuideline = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
                                    if (leftGuideline != null) {
                                        id = R.id.rightGuideline;
                                        Guideline rightGuideline = (Guideline) AppUtils.findViewByIdRecursive(id, rootView);
                                        if (rightGuideline != null) {
                                            // Here the state view is found under state_view, not
                                            // the stateAssignMission or stateView IDs used by
                                            // other screens.
                                            id = R.id.state_view;
                                            MsStateView stateView = (MsStateView) AppUtils.findViewByIdRecursive(id, rootView);
                                            if (stateView != null) {
                                                id = R.id.stepperProgress;
                                                MsaStepper stepperProgress = (MsaStepper) AppUtils.findViewByIdRecursive(id, rootView);
                                                if (stepperProgress != null) {
                                                    id = R.id.tvGopayReward;
                                                    MsTextView tvGopayReward = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
                                                    if (tvGopayReward != null) {
                                                        id = R.id.tvMissionDialogLabel;
                                                        MsTextView tvMissionDialogLabel = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
                                                        if (tvMissionDialogLabel != null) {
                                                            id = R.id.tvMissionRewardLabel;
                                                            MsTextView tvMissionRewardLabel = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
                                                            if (tvMissionRewardLabel != null) {
                                                                id = R.id.tvPointReward;
                                                                MsTextView tvPointReward = (MsTextView) AppUtils.findViewByIdRecursive(id, rootView);
                                                                if (tvPointReward != null) {
                                                                    // The root cast to LinearLayout comes only after
                                                                    // every child is found, so a wrong root type throws
                                                                    // ClassCastException rather than the missing-view
                                                                    // error.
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
        // id holds the ID that returned null. For example, it is ivClose when only the close icon
        // is gone.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
