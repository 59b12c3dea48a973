/*
 * Binds a dialog layout rooted in a CardView. bind checks nineteen child IDs one at a time, keeps
 * thirteen of them as fields under new names, and needs the other six only to exist. The first
 * absent ID stops the chain and is reported by resource name in a NullPointerException, so a bound
 * instance never holds a null view. PopupContainerBinding calls this bind on its l_popup child, so
 * the same checks apply to that embedded dialog.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;
import id.belvotra.ui.widget.stepper.MsaStepper;

public final class MissionDialogBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Filled from btnMissionDialog.
     */
    public final MsButton actionButton;

    /**
     * Filled from closeIcon, the only view here whose field name equals its ID.
     */
    public final ImageView closeIcon;

    /**
     * Filled from groupRewardGopay.
     */
    public final Group rewardGopayGroup;

    /**
     * Filled from groupRewardPoint.
     */
    public final Group rewardPointGroup;

    /**
     * Filled from ivMainDialog, not from ivGopay or ivPoint, which are only checked for presence.
     */
    public final ImageView dialogImage;

    /**
     * Filled from ivTaskIllustration.
     */
    public final ImageView illustration;

    /**
     * Filled from stepperProgress.
     */
    public final MsaStepper stepper;

    /**
     * Filled from tvGopayReward.
     */
    public final MsTextView gopayReward;

    /**
     * Filled from tvMissionDialogLabel; semiBoldLabel below comes from
     * tvSemiBoldMissionDialogLabel, a separate view.
     */
    public final MsTextView missionLabel;

    /**
     * Filled from tvMissionRewardLabel.
     */
    public final MsTextView rewardLabel;

    /**
     * Filled from tvPointReward.
     */
    public final MsTextView pointReward;

    /**
     * Filled from tvRemark; the imgRemark view is checked but not kept.
     */
    public final MsTextView remark;

    public final MsTextView semiBoldLabel;

    /**
     * Unlike bind, this performs no null checks, so non-null views are only guaranteed for
     * instances returned by bind.
     */
    public MissionDialogBinding(CardView rootView, MsButton actionButton, ImageView closeIcon,
            Group rewardGopayGroup, Group rewardPointGroup, ImageView dialogImage,
            ImageView illustration, MsaStepper stepper, MsTextView gopayReward,
            MsTextView missionLabel, MsTextView rewardLabel, MsTextView pointReward,
            MsTextView remark, MsTextView semiBoldLabel) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.rewardGopayGroup = rewardGopayGroup;
        this.rewardPointGroup = rewardPointGroup;
        this.dialogImage = dialogImage;
        this.illustration = illustration;
        this.stepper = stepper;
        this.gopayReward = gopayReward;
        this.missionLabel = missionLabel;
        this.rewardLabel = rewardLabel;
        this.pointReward = pointReward;
        this.remark = remark;
        this.semiBoldLabel = semiBoldLabel;
    }

    public static MissionDialogBinding bind(View rootView) {
        int id;
        // The barrier must exist for bind to succeed, but only its presence is checked. The same
        // holds for containerReward, imgRemark, ivGopay, ivPoint and separator.
        id = R.id.barrierReward;
        Barrier barrierReward = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrierReward != null) {
            id = R.id.btnMissionDialog;
            MsButton btnMissionDialog = (MsButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMissionDialog != null) {
                id = R.id.closeIcon;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeIcon != null) {
                    id = R.id.containerReward;
                    ConstraintLayout containerReward = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (containerReward != null) {
                        id = R.id.groupRewardGopay;
                        Group groupRewardGopay = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (groupRewardGopay != null) {
                            id = R.id.groupRewardPoint;
                            Group groupRewardPoint = (Group) ViewBindings.findChildViewById(rootView, id);
                            if (groupRewardPoint != null) {
                                id = R.id.imgRemark;
                                ImageView imgRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgRemark != null) {
                                    id = R.id.ivGopay;
                                    ImageView ivGopay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivGopay != null) {
                                        id = R.id.ivMainDialog;
                                        ImageView ivMainDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivMainDialog != null) {
                                            id = R.id.ivPoint;
                                            ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivPoint != null) {
                                                id = R.id.ivTaskIllustration;
                                                ImageView ivTaskIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivTaskIllustration != null) {
                                                    // The CardView cast happens here, after eleven
                                                    // lookups. A root of another type therefore fails
                                                    // with ClassCastException only once those eleven
                                                    // views have all been found.
                                                    CardView cardView = (CardView) rootView;
                                                    id = R.id.separator;
                                                    // separator is fetched as a plain View, so a view of
                                                    // any type with that ID satisfies the check.
                                                    View separator = ViewBindings.findChildViewById(rootView, id);
                                                    if (separator != null) {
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
                                                                            id = R.id.tvRemark;
                                                                            MsTextView tvRemark = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRemark != null) {
                                                                                id = R.id.tvSemiBoldMissionDialogLabel;
                                                                                MsTextView tvSemiBoldMissionDialogLabel = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSemiBoldMissionDialogLabel != null) {
                                                                                    // Argument order must match the constructor:
                                                                                    // ivMainDialog goes to dialogImage and
                                                                                    // ivTaskIllustration goes to illustration. Swapping
                                                                                    // two arguments of the same ImageView or MsTextView
                                                                                    // type would still compile but would bind the wrong
                                                                                    // views.
                                                                                    return new MissionDialogBinding(cardView, btnMissionDialog, closeIcon, groupRewardGopay, groupRewardPoint, ivMainDialog, ivTaskIllustration, stepperProgress, tvGopayReward, tvMissionDialogLabel, tvMissionRewardLabel, tvPointReward, tvRemark, tvSemiBoldMissionDialogLabel);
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
                    }
                }
            }
        }
        // id holds the last ID assigned, which is the one that failed. For example, if every view
        // up to ivPoint is found but ivTaskIllustration is absent, the message names
        // ivTaskIllustration.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        // Returns the CardView root that bind cast and passed in.
        return rootView;
    }
}
