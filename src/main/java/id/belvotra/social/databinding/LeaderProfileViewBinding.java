/*
 * Binds one leader row: the name and title text views plus the row's root. Only the two children
 * are looked up by id. The layout field is the root itself, so rootView and layout always refer to
 * the same ConstraintLayout.
 */
package id.belvotra.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.belvotra.social.R;
import id.belvotra.ui.MsTextView;

/** View binding of layout/leader_profile_view.xml (a leader row of the search results). */
public final class LeaderProfileViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * briteRiaName is the view with id leader_profile_name, and briteRiaTitle is
     * leader_profile_title.
     */
    public final MsTextView briteRiaName;
    public final MsTextView briteRiaTitle;
    public final ConstraintLayout layout;

    public LeaderProfileViewBinding(ConstraintLayout rootView, MsTextView briteRiaName, MsTextView briteRiaTitle, ConstraintLayout layout) {
        this.rootView = rootView;
        this.briteRiaName = briteRiaName;
        this.briteRiaTitle = briteRiaTitle;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LeaderProfileViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.leader_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two lookups can fail. If the name view is missing, the message names
     * leader_profile_name and the title is never searched.
     */
    public static LeaderProfileViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.leader_profile_name;
            MsTextView briteRiaName = ViewBindings.findChildViewById(rootView, id);
            if (briteRiaName == null) {
                break missingId;
            }
            id = R.id.leader_profile_title;
            MsTextView briteRiaTitle = ViewBindings.findChildViewById(rootView, id);
            if (briteRiaTitle == null) {
                break missingId;
            }
            // This cast cannot fail because of a missing child, only because the root is of
            // another type. It gives layout the same object as rootView.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new LeaderProfileViewBinding((ConstraintLayout) rootView, briteRiaName, briteRiaTitle, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
