/*
 * Binds a card layout rooted in a ConstraintLayout. bind checks eleven child IDs one after
 * another, keeps nine as fields, and requires cardBanner and tvTnc only to exist. The first
 * missing ID stops the chain and is named in a NullPointerException, so no bound field is null.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtefen.ruma.xmission.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

public final class TaskCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from btnAction.
     */
    public final MsButton actionButton;

    /**
     * Filled from containerRewards.
     */
    public final LinearLayoutCompat rewardsContainer;

    /**
     * Filled from ivBackground.
     */
    public final ImageView background;

    /**
     * Filled from ivNext.
     */
    public final ImageView nextIcon;

    /**
     * Filled from ivTaskIcon.
     */
    public final ImageView taskIcon;

    /**
     * Filled from tvDescription.
     */
    public final MsTextView description;

    /**
     * Filled from tvHighlight.
     */
    public final MsTextView highlight;

    /**
     * Filled from tvTaskBonus.
     */
    public final MsTextView taskBonus;

    /**
     * Filled from tvTaskName.
     */
    public final MsTextView taskName;

    /**
     * Performs no null checks, so non-null views are only guaranteed for instances returned by
     * bind.
     */
    public TaskCardBinding(ConstraintLayout rootView, MsButton actionButton,
            LinearLayoutCompat rewardsContainer, ImageView background, ImageView nextIcon,
            ImageView taskIcon, MsTextView description, MsTextView highlight, MsTextView taskBonus,
            MsTextView taskName) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.rewardsContainer = rewardsContainer;
        this.background = background;
        this.nextIcon = nextIcon;
        this.taskIcon = taskIcon;
        this.description = description;
        this.highlight = highlight;
        this.taskBonus = taskBonus;
        this.taskName = taskName;
    }

    public static TaskCardBinding bind(View rootView) {
        int id;
        id = R.id.btnAction;
        MsButton btnAction = (MsButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
            id = R.id.cardBanner;
            // The CardView must be present for bind to succeed, though no field keeps it.
            CardView cardBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardBanner != null) {
                id = R.id.containerRewards;
                LinearLayoutCompat containerRewards = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (containerRewards != null) {
                    id = R.id.ivBackground;
                    ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBackground != null) {
                        id = R.id.ivNext;
                        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivNext != null) {
                            id = R.id.ivTaskIcon;
                            ImageView ivTaskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivTaskIcon != null) {
                                id = R.id.tvDescription;
                                MsTextView tvDescription = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDescription != null) {
                                    id = R.id.tvHighlight;
                                    MsTextView tvHighlight = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvHighlight != null) {
                                        id = R.id.tvTaskBonus;
                                        MsTextView tvTaskBonus = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTaskBonus != null) {
                                            id = R.id.tvTaskName;
                                            MsTextView tvTaskName = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTaskName != null) {
                                                id = R.id.tvTnc;
                                                // tvTnc is the last check. A layout lacking only
                                                // this view still fails, with the message naming
                                                // tvTnc.
                                                MsTextView tvTnc = (MsTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTnc != null) {
                                                    // The three ImageView and four MsTextView arguments
                                                    // are positional. Swapping two of the same type
                                                    // would compile but expose the wrong view.
                                                    return new TaskCardBinding((ConstraintLayout) rootView, btnAction, containerRewards, ivBackground, ivNext, ivTaskIcon, tvDescription, tvHighlight, tvTaskBonus, tvTaskName);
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
        // id ends at the ID that failed. For example, a tree with btnAction but no cardBanner
        // reports cardBanner, and no later ID is looked up.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root that bind cast and passed in.
        return rootView;
    }
}
