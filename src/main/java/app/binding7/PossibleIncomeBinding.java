/*
 * Collects typed references to the views of an expandable possible-income panel from an inflated
 * root, checking every required child before building the object. bind sets i to each ID just
 * before its lookup, so a failed lookup leaves that ID in i for the error message at the end. Four
 * lookups are checks only: the barrier, the terms icon, the terms text and the divider must exist,
 * yet no field keeps them. The root is stored as a plain View, so no cast limits its type.
 */
package app.binding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtefen.ruma.xarisanv2.R;

import id.belvotra.ui.MsButton;
import id.belvotra.ui.MsTextView;

/**
 * The fields are final and set once in the constructor, so the binding reflects the view tree only
 * as it was at bind time; views added or replaced later are not picked up.
 */
public final class PossibleIncomeBinding implements ViewBinding {
    public final View rootView;
    public final MsButton btnDetail;
    public final ConstraintLayout clExpandable;
    public final ConstraintLayout clTNCPossibleIncome;
    public final ConstraintLayout clToggle;
    public final ImageView ivBackground;
    public final AppCompatImageView ivIcon;
    public final ProgressBar pbLoading;
    public final MsTextView tvError;
    public final MsTextView tvExpandCollapse;
    public final MsTextView tvTitle;
    public final MsTextView tvTotalIncome;

    /**
     * Parameters follow field order. Three ConstraintLayouts and four MsTextViews share types, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public PossibleIncomeBinding(View view, MsButton msButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, AppCompatImageView appCompatImageView, ProgressBar progressBar, MsTextView msTextView, MsTextView msTextView2, MsTextView msTextView3, MsTextView msTextView4) {
        this.rootView = view;
        this.btnDetail = msButton;
        this.clExpandable = constraintLayout;
        this.clTNCPossibleIncome = constraintLayout2;
        this.clToggle = constraintLayout3;
        this.ivBackground = imageView;
        this.ivIcon = appCompatImageView;
        this.pbLoading = progressBar;
        this.tvError = msTextView;
        this.tvExpandCollapse = msTextView2;
        this.tvTitle = msTextView3;
        this.tvTotalIncome = msTextView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The lookups search below view, not view itself, so view must be the layout's root. Each
     * found view is cast to its expected type, so a child with the right ID but another class
     * throws ClassCastException here.
     */
    public static PossibleIncomeBinding bind(View view) {
        int i = R.id.barrierBtn;
        // The Barrier result is only null-tested; the cast adds nothing beyond requiring the found
        // view to be a Barrier.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.barrierBtn)) != null) {
            i = R.id.btnDetail;
            MsButton msButton = (MsButton) ViewBindings.findChildViewById(view, R.id.btnDetail);
            if (msButton != null) {
                i = R.id.clExpandable;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clExpandable);
                if (constraintLayout != null) {
                    i = R.id.clTNCPossibleIncome;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clTNCPossibleIncome);
                    if (constraintLayout2 != null) {
                        i = R.id.clToggle;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clToggle);
                        if (constraintLayout3 != null) {
                            i = R.id.ivBackground;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
                            if (imageView != null) {
                                i = R.id.ivIcon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                                if (appCompatImageView != null) {
                                    i = R.id.ivTNCPossibleIncomeIcon;
                                    // The same pattern applies to ivTNCPossibleIncomeIcon and,
                                    // below, textTNCPossibleIncome: both are required, then
                                    // discarded after the check.
                                    if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTNCPossibleIncomeIcon)) != null) {
                                        i = R.id.pbLoading;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                                        if (progressBar != null) {
                                            i = R.id.textTNCPossibleIncome;
                                            if (((MsTextView) ViewBindings.findChildViewById(view, R.id.textTNCPossibleIncome)) != null) {
                                                i = R.id.tvError;
                                                MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvError);
                                                if (msTextView != null) {
                                                    i = R.id.tvExpandCollapse;
                                                    MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvExpandCollapse);
                                                    if (msTextView2 != null) {
                                                        i = R.id.tvTitle;
                                                        MsTextView msTextView3 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                        if (msTextView3 != null) {
                                                            i = R.id.tvTotalIncome;
                                                            MsTextView msTextView4 = (MsTextView) ViewBindings.findChildViewById(view, R.id.tvTotalIncome);
                                                            if (msTextView4 != null) {
                                                                i = R.id.viewDivider;
                                                                // This is the last check. If viewDivider is absent,
                                                                // every other view was found, yet bind still fails
                                                                // and reports viewDivider.
                                                                if (ViewBindings.findChildViewById(view, R.id.viewDivider) != null) {
                                                                    return new PossibleIncomeBinding(view, msButton, constraintLayout, constraintLayout2, constraintLayout3, imageView, appCompatImageView, progressBar, msTextView, msTextView2, msTextView3, msTextView4);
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
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        // If the ID is unknown to view's resources, it throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(i);
        // An absent view is reported as an unchecked NullPointerException, so callers of bind are
        // not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
