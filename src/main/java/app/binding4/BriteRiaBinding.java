/*
 * Binds a profile card layout. bind checks five child IDs in order and returns a binding that
 * holds the root, two text views and a nested ReactionBriteRiaBinding built from the badge view.
 * If an ID is absent, bind throws NullPointerException naming the first missing one.
 */
package app.binding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * rootView and briteRiaContainer always refer to the same root view.
 */
public final class BriteRiaBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout briteRiaContainer;

    /**
     * Filled from R.id.leader_profile_name, not from an ID matching the field name.
     */
    public final MsTextView briteRiaName;

    /**
     * Filled from R.id.leader_profile_title.
     */
    public final MsTextView briteRiaTitle;

    /**
     * Built by ReactionBriteRiaBinding.bind from the view with ID
     * profile_with_badge_for_leader_profile.
     */
    public final ReactionBriteRiaBinding profileWithBadgeForBriteRia;

    public BriteRiaBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MsTextView msTextView, MsTextView msTextView2, ReactionBriteRiaBinding reactionBriteRiaBinding) {
        this.rootView = constraintLayout;
        this.briteRiaContainer = constraintLayout2;
        this.briteRiaName = msTextView;
        this.briteRiaTitle = msTextView2;
        this.profileWithBadgeForBriteRia = reactionBriteRiaBinding;
    }

    public static BriteRiaBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when children are also missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.leader_profile_name;
        MsTextView msTextView = (MsTextView) ViewBindings.findChildViewById(view, id);
        if (msTextView != null) {
            id = R.id.leader_profile_title;
            MsTextView msTextView2 = (MsTextView) ViewBindings.findChildViewById(view, id);
            if (msTextView2 != null) {
                id = R.id.profile_image_container;
                // profile_image_container and then profile_separator are only checked for
                // presence.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.profile_separator;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.profile_with_badge_for_leader_profile;
                        View findViewByIdRecursive = ViewBindings.findChildViewById(view, id);
                        if (findViewByIdRecursive != null) {
                            // constraintLayout is passed for both root parameters. The nested bind
                            // runs last, only after every other check has passed.
                            return new BriteRiaBinding(constraintLayout, constraintLayout, msTextView, msTextView2, ReactionBriteRiaBinding.bind(findViewByIdRecursive));
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, if leader_profile_title is absent, the message
        // names it and no later ID is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
